/*
 * Re-exports six layout resource ids from the app's generated R class as static constants, so code
 * in this package refers to them through one holder that cannot be instantiated.
 */
package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Layouts of the orders screens. They point at the app's R.
 */
public final class OrderLayouts {
    public static final int activity_web_chat = R.layout.activity_web_chat;
    public static final int fragment_order_details = R.layout.fragment_order_details;
    public static final int row_detail = R.layout.row_detail;
    public static final int row_edit_order_product = R.layout.row_edit_order_product;
    public static final int row_order = R.layout.row_order;
    public static final int row_order_details_product = R.layout.row_order_details_product;

    private OrderLayouts() {
    }
}
