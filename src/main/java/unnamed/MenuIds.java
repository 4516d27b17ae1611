package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Menus of the orders screens. They point at the app's R.
 */
public final class MenuIds {
    public static final int menu_order_details = R.menu.menu_order_details;

    private MenuIds() {
    }
}
