package unnamed;

/**
 * Resource ids under the names the code uses (R.id).
 */
public final class NavigationIds {
    public static final int product_detail_action = R.id.product_detail_action;

    private NavigationIds() {
    }
}
