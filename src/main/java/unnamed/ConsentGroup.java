/*
 * Bundles consent types into named groups, each constant holding its own array.
 */
package unnamed;

public enum ConsentGroup {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] types;

    ConsentGroup(ConsentType... types) {
        this.types = types;
    }
}
