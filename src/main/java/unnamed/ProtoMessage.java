/*
 * Protocol-buffer-style message holding name and description strings, with one default instance
 * registered at class load and a parser created lazily on first request.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String description = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public final String getName() {
        return this.name;
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // Cases are offset by one: argument 1 gives the byte 1, 3 the raw info, 4 a new message, 5
        // a builder, 6 the default instance and 7 the parser, while 2 and any other value throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
