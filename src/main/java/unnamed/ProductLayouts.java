package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class ProductLayouts {
    public static final int product = R.layout.fragment_product_details;

    private ProductLayouts() {
    }
}
