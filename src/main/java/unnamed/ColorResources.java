package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Colours of the order details dialogs. They point at the app's R.
 */
public final class ColorResources {
    public static final int dialog_button_text = R.color.orders_dialog_button;

    private ColorResources() {
    }
}
