package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class LayoutIds {
    public static final int fragment_product_details = R.layout.fragment_product_details;
    public static final int loading = R.layout.row_loading;

    private LayoutIds() {
    }
}
