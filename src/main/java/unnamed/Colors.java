package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Colours of the order actions and edit dialogs. They point at the app's R.
 */
public final class Colors {
    public static final int dialog_button_text = R.color.orders_dialog_button;
    public static final int dialog_button = R.color.orders_dialog_button;

    private Colors() {
    }
}
