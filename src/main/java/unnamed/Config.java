/*
 * Holds a message type's fields and answers the generic message operations through dynamicMethod.
 * A method number selects a marker byte, a message-info table, a fresh instance, a builder, the
 * shared default instance or the parser. The default instance is created and registered once
 * during class initialization. The parser is created on first request and then shared.
 */
package unnamed;

public final class Config extends ProtoMessageBase {
    /**
     * Null until the first parser request; volatile so that a parser published inside the lock is
     * fully visible to threads that read it without locking.
     */
    private static volatile MessageParser PARSER;
    /**
     * The field initializer runs before the static block because it comes first in the class, so
     * the value registered there is never null.
     */
    private static final Config DEFAULT_INSTANCE = new Config();
    private int bitField0_;
    private boolean enable;
    private ConfigState state_;
    private boolean flagOne_;
    private boolean flagTwo_;
    private HandlerMode handler_;
    private ByteData key_ = ByteData.EMPTY;
    private String name_ = "";
    private ProtoList primaryItems_ = ProtoArrayList.EMPTY;
    /**
     * Starts as the same shared empty list that primaryItems_ holds.
     */
    private ProtoList secondaryItems_ = primaryItems_;
    private IntValueList valueMap_ = IntValueArrayList.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated message operations, selected by method index.
    @Override
    public final Object dynamicMethod(int method) {
        // Turns the 1-based number into an index: 1 gives the byte, 3 the info table, 4 a new
        // Config, 5 a builder, 6 the default instance and 7 the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Reached for number 2 and for any number outside 1 to 7; throw
                                // null raises a NullPointerException.
                                throw null;
                            }
                            // Double-checked creation: the unlocked read serves the common case,
                            // and the second read under the class lock makes concurrent first
                            // callers share one parser.
                            MessageParser parser = Config.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (Config.class) {
                                    created = Config.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(Config.DEFAULT_INSTANCE);
                                        Config.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Config.DEFAULT_INSTANCE;
                    }
                    return new ConfigBuilder(Config.DEFAULT_INSTANCE);
                }
                return new Config();
            }
            Object[] objects = {"", "", "", "", "", "", "", ConfigType.VERIFIER, "", "", "", ""};
            Config defaultInstance = Config.DEFAULT_INSTANCE;
            // The table pairs the default instance with an info string and the object array.
            return new MessageInfoData(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
