/*
 * Immutable value object for a crash report with twelve fields, supporting value equality,
 * hashing, a readable dump and conversion to a mutable builder. Five string fields (sdkVersion,
 * gmpAppId, installationUuid, buildVersion, displayVersion) are dereferenced directly in equals
 * and hashCode, so they must be non-null. The other three strings and the session, NDK payload and
 * app-exit objects may be null and are compared null-safely. equals and hashCode cover the same
 * fields, which keeps the two consistent, and toBuilder copies every field into a new builder.
 */
package unnamed;

public final class CrashReportImpl extends CrashReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final CrashSession session;
    public final NdkPayload ndkPayload;
    public final AppExitInfo appExitInfo;

    /**
     * Stores arguments as given with no null checks; passing null for a required string only fails
     * later, when equals or hashCode dereferences it.
     */
    public CrashReportImpl(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, CrashSession session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CrashReport, then casts to this implementation to read its fields directly.
        if (obj instanceof CrashReport) {
            CrashReportImpl crashReportImpl = (CrashReportImpl) ((CrashReport) obj);
            // Required fields are compared first; the nested null-safe checks for optional fields
            // run only when these all match, and any mismatch falls through to the final false.
            if (this.sdkVersion.equals(crashReportImpl.sdkVersion) && this.gmpAppId.equals(crashReportImpl.gmpAppId) && this.platform == crashReportImpl.platform && this.installationUuid.equals(crashReportImpl.installationUuid)) {
                String str = this.firebaseInstallationId;
                String str2 = crashReportImpl.firebaseInstallationId;
                // Null-safe comparison: two nulls are equal and null never equals a non-null
                // value, so an absent installation ID does not match a present one.
                if (str == null ? str2 == null : str.equals(str2)) {
                    String str3 = this.firebaseAuthenticationToken;
                    String str4 = crashReportImpl.firebaseAuthenticationToken;
                    if (str3 == null ? str4 == null : str3.equals(str4)) {
                        String str5 = this.appQualitySessionId;
                        String str6 = crashReportImpl.appQualitySessionId;
                        if ((str5 == null ? str6 == null : str5.equals(str6)) && this.buildVersion.equals(crashReportImpl.buildVersion) && this.displayVersion.equals(crashReportImpl.displayVersion)) {
                            CrashSession crashSession = this.session;
                            CrashSession crashSession2 = crashReportImpl.session;
                            // Nested objects are compared with their own equals, so report
                            // equality is only as deep as CrashSession, NdkPayload and AppExitInfo
                            // define it.
                            if (crashSession == null ? crashSession2 == null : crashSession.equals(crashSession2)) {
                                NdkPayload ndkPayload = this.ndkPayload;
                                NdkPayload ndkPayload2 = crashReportImpl.ndkPayload;
                                if (ndkPayload == null ? ndkPayload2 == null : ndkPayload.equals(ndkPayload2)) {
                                    AppExitInfo appExitInfo = this.appExitInfo;
                                    AppExitInfo appExitInfo2 = crashReportImpl.appExitInfo;
                                    if (appExitInfo == null ? appExitInfo2 == null : appExitInfo.equals(appExitInfo2)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        String str2 = this.firebaseAuthenticationToken;
        String str3 = this.appQualitySessionId;
        int i = 0;
        // Folds fields in equals order: start from sdkVersion's hash XOR 1000003, then for each
        // later field multiply by 1000003 and XOR its hash, with int overflow wrapping. For
        // example, a sdkVersion hash of 0 starts the chain at 1000003. Nullable fields contribute
        // 0, so a null session and a session whose hashCode is 0 hash alike, while equals still
        // separates them.
        int hashCode = (((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (str2 == null ? 0 : str2.hashCode())) * 1000003) ^ (str3 == null ? 0 : str3.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        CrashSession crashSession = this.session;
        int hashCode2 = (hashCode ^ (crashSession == null ? 0 : crashSession.hashCode())) * 1000003;
        NdkPayload ndkPayload = this.ndkPayload;
        int hashCode3 = (hashCode2 ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            i = appExitInfo.hashCode();
        }
        // The last field is XORed without a trailing multiply, since each multiply precedes the
        // next field.
        return hashCode3 ^ i;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; platform prints as its int value, and null fields
        // print as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append("");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthenticationToken);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns a new builder holding every field of this report; the nested session, payload and
     * exit-info references are shared, not copied.
     */
    public final CrashReportBuilder toBuilder() {
        CrashReportBuilder crashReportBuilder = new CrashReportBuilder();
        crashReportBuilder.sdkVersion = this.sdkVersion;
        crashReportBuilder.gmpAppId = this.gmpAppId;
        crashReportBuilder.platform = this.platform;
        crashReportBuilder.installationUuid = this.installationUuid;
        crashReportBuilder.firebaseInstallationId = this.firebaseInstallationId;
        crashReportBuilder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        crashReportBuilder.appQualitySessionId = this.appQualitySessionId;
        crashReportBuilder.buildVersion = this.buildVersion;
        crashReportBuilder.displayVersion = this.displayVersion;
        crashReportBuilder.session = this.session;
        crashReportBuilder.ndkPayload = this.ndkPayload;
        crashReportBuilder.appExitInfo = this.appExitInfo;
        // Sets setFlags to 1 after the field copies; it is the only value written that is not
        // copied from this report.
        crashReportBuilder.setFlags = (byte) 1;
        return crashReportBuilder;
    }
}
