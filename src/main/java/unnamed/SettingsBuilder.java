/*
 * Builds Settings messages, starting from the shared Settings default instance.
 */
package unnamed;

public final class SettingsBuilder extends LiteMessageBuilder<Settings, SettingsBuilder>
    implements MessageOrBuilder {
    public SettingsBuilder(BuilderAccess unused) {
        super(Settings.getDefaultInstance());
    }
}
