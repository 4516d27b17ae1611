package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Texts of the reorder dialog. They point at the app's R.
 */
public final class DialogStrings {
    public static final int dialog_title = R.string.reorder_dialog_title;
    public static final int dialog_message = R.string.reorder_dialog_message;
    public static final int dialog_confirm = R.string.reorder_dialog_confirm;
    public static final int dialog_cancel = R.string.reorder_dialog_cancel;

    private DialogStrings() {
    }
}
