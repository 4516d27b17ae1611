package unnamed;

/**
 * Payload of a screen_loaded event.
 */
public final class ScreenParams {
    @EventField("screen_name")
    public final String screenName;

    public ScreenParams(String screenName) {
        this.screenName = screenName;
    }
}
