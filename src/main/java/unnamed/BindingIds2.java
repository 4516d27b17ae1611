package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class BindingIds2 {
    public static final int c = R.layout.fragment_sub_market;
    public static final int d = R.layout.row_banner;
    public static final int e = R.layout.row_bundle;
    public static final int g = R.layout.row_market_category;
    public static final int h = R.layout.row_market_sub_category;
    public static final int i = R.layout.row_minimarket_product;
    public static final int j = R.layout.row_product;
    public static final int k = R.layout.row_product_category;
    public static final int l = R.layout.row_sub_market;
    public static final int m = R.layout.row_sub_market_option;
    public static final int productRow = R.layout.row_product_category;

    private BindingIds2() {
    }
}
