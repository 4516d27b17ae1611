/*
 * Protocol-buffer-lite style message holding a list of ListEntry items, with one shared default
 * instance created and registered in the static initializer.
 */
package unnamed;

public final class ListMessage extends LiteMessage<ListMessage, ListMessageBuilder> implements MessageOrBuilder {
    private static final ListMessage DEFAULT_INSTANCE;
    private MessageList<ListEntry> items = LiteMessage.emptyList();

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        LiteMessage.registerDefaultInstance(ListMessage.class, listMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Dispatch on method minus one: 1 returns byte 1, 3 message info built from the default
        // instance and ListEntry, 4 a new empty message, 5 a new builder, 6 the default instance;
        // 2 and any other value give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", ListEntry.class};
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (index == 3) {
            return new ListMessage();
        }
        if (index == 4) {
            return new ListMessageBuilder(null);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
