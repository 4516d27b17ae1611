package unnamed;

/**
 * Payload of a button_clicked event.
 */
public final class ButtonParams {
    @EventField("button_name")
    public final String buttonName;

    public ButtonParams(String buttonName) {
        this.buttonName = buttonName;
    }
}
