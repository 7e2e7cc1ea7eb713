/*
 * Declares one long flag, created once at class load from its name, the service flag store and a
 * fixed value.
 */
package unnamed;

public final class MeasurementFlags {
    public static final LongFlag STORAGE_CONSENT_SUPPORT_VERSION;

    static {
        FlagStore store = (FlagStore) FlagSources.SERVICE.store;
        STORAGE_CONSENT_SUPPORT_VERSION = new LongFlag("measurement.service.storage_consent_support_version", store, 203600L);
    }
}
