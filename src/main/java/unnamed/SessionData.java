/*
 * Serializable value holding session details, an optional background time and an optional map of
 * per-process data. Equality, hashing and the string form use all three fields. The bitmask
 * constructor requires bit 1, for sessionDetails, and sets a field to null when its bit is clear.
 * serializers is indexed by field position, and only the map field has an entry.
 */
package unnamed;

import java.util.Map;

@SerializableType
public final class SessionData {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    /**
     * One lazy serializer per field. Positions 0 and 1 are null, and position 2, the map, gets its
     * serializer on first use under the PUBLICATION lazy mode.
     */
    public static final LazyRef[] serializers;

    public final SessionDetails sessionDetails;
    public final TimeValue backgroundTime;
    public final Map processDataMap;

    static {
        SerializerLambda factory = new SerializerLambda(9);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazyRef[]{null, null, PaddingModifiers.lazy(mode, factory)};
    }

    public SessionData(int i, SessionDetails sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        // Example: a mask of 3 sets sessionDetails and backgroundTime and leaves processDataMap
        // null. A mask of 6 lacks bit 1, so missing fields are reported.
        if (1 != (i & 1)) {
            SpacerBox.reportMissingFields(i, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionDetails = sessionDetails;
        if ((i & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }
        if ((i & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = processDataMap;
        }
    }

    /**
     * Copy with defaults, where each set bit in i keeps the existing field instead of the passed
     * argument. For example, i = 6 keeps backgroundTime and the map and replaces only
     * sessionDetails.
     */
    public static SessionData copy$default(SessionData sessionData, SessionDetails sessionDetails, TimeValue backgroundTime, Map map, int i) {
        if ((i & 1) != 0) {
            sessionDetails = sessionData.sessionDetails;
        }
        if ((i & 2) != 0) {
            backgroundTime = sessionData.backgroundTime;
        }
        if ((i & 4) != 0) {
            map = sessionData.processDataMap;
        }
        // These getClass calls throw NullPointerException when either reference is null.
        sessionData.getClass();
        sessionDetails.getClass();
        return new SessionData(sessionDetails, backgroundTime, (Map) map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        return NullSafeEquals.areEqual(this.sessionDetails, sessionData.sessionDetails) && NullSafeEquals.areEqual(this.backgroundTime, sessionData.backgroundTime) && NullSafeEquals.areEqual(this.processDataMap, sessionData.processDataMap);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, counting a null optional field as 0.
        int result = this.sessionDetails.hashCode() * 31;
        TimeValue backgroundTime = this.backgroundTime;
        int result2 = (result + (backgroundTime == null ? 0 : backgroundTime.hashCode())) * 31;
        Map map = this.processDataMap;
        return result2 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
    }

    public SessionData(SessionDetails sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        // Rejects a null sessionDetails with NullPointerException. The other two fields may be
        // null.
        sessionDetails.getClass();
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
