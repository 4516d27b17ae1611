package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Dialog layouts of the order details. They point at the app's R.
 */
public final class DialogMessages {
    public static final int dialog_receipt = R.layout.dialog_receipt;

    private DialogMessages() {
    }
}
