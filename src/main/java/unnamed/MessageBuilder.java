package unnamed;

/**
 * Used to build instances of type {@code Message2}.
 */
public final class MessageBuilder extends
    AbstractMessageBuilder<Message2, MessageBuilder> implements
    MessageOrBuilder {
  public MessageBuilder(
      ExtensionRegistry extensionRegistry) {
    // The builder always starts from Message2's default instance.
    super(Message2.getDefaultInstance());
  }
}
