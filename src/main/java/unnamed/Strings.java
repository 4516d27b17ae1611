/*
 * Each constant holds an int string-resource id copied from the app's R, not the text itself, so a
 * caller resolves it through a Context or passes it to an API that takes a resource id. Because
 * the fields are static finals, these ids are fixed when the class loads.
 */
package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Texts of the order actions sheet and the edit-order screen. They point at the app's R.
 */
public final class Strings {
    public static final int progress_message = R.string.orders_progress_message;
    public static final int cancel_order_title = R.string.cancel_order_title;
    public static final int cancel_order_message = R.string.cancel_order_message;
    public static final int cancel_order_confirm = R.string.cancel_order_confirm;
    public static final int cancel_order_dismiss = R.string.cancel_order_dismiss;
    public static final int message_minimum_order_price = R.string.message_minimum_order_price;
    /**
     * save, confirm and cancel point at the edit_order_ resources, so their short names refer to
     * the edit-order screen's texts and not to other screens.
     */
    public static final int save = R.string.edit_order_save;
    public static final int edit_order_dialog_title = R.string.edit_order_dialog_title;
    public static final int edit_order_dialog_message = R.string.edit_order_dialog_message;
    public static final int confirm = R.string.edit_order_confirm;
    public static final int cancel = R.string.edit_order_cancel;

    private Strings() {
    }
}
