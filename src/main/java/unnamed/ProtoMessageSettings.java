/*
 * A lite message type with one shared default instance, registered when the class loads.
 * newMessage hands out schema info, new instances, builders or that default, depending on its
 * selector.
 */
package unnamed;

public final class ProtoMessageSettings extends LiteMessage {
    private static final ProtoMessageSettings DEFAULT_INSTANCE;
    private String label_ = "";
    private int status_;
    private int version_;

    static {
        ProtoMessageSettings defaultInstance = new ProtoMessageSettings();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessageSettings.class, defaultInstance);
    }

    @Override // unnamed.LiteMessage
    public final Object newMessage(int i) {
        // The selector is shifted down by one, so selector 4 returns a fresh message. Selector 2
        // and any unknown selector reach throw null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.DEFAULT, ""});
            case 3:
                return new ProtoMessageSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
