package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * View and menu item ids of the order details. They point at the app's R.
 */
public final class ViewIds2 {
    public static final int item_actions = R.id.item_actions;
    public static final int image_receipt = R.id.image_receipt;

    private ViewIds2() {
    }
}
