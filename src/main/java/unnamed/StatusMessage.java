/*
 * Protobuf-lite style message with a limit, a name and two flags, whose presence bits are kept in
 * bitField0. The static block creates and registers one default instance, and dynamicMethod hands
 * out message info, new messages, builders or that instance by index.
 */
package unnamed;

public final class StatusMessage extends LiteMessage<StatusMessage, StatusMessageBuilder> implements LiteMessageOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int limit;
    private String name = "";
    private boolean firstFlag;
    private boolean secondFlag;

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(StatusMessage instance, String name) {
        // Throws NullPointerException for a null name before any state changes.
        name.getClass();
        // Mask 1 marks the name as set; hasLimit tests mask 8 of the same field.
        instance.bitField0 |= 1;
        instance.name = name;
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object firstArgument, Object secondArgument) {
        // Indices are shifted down by one, so index 1 yields the byte 1, index 4 a new message and
        // index 6 the default instance; index 2 and unknown indices yield null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                final Object[] objectArray = {"", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final boolean getSecondFlag() {
        return this.secondFlag;
    }

    public final boolean hasLimit() {
        return (this.bitField0 & 8) != 0;
    }

    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }
}
