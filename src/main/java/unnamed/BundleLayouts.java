package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class BundleLayouts {
    public static final int fragment_bundles = R.layout.fragment_bundles;
    public static final int row_bundle_category = R.layout.row_bundle_category;

    private BundleLayouts() {
    }
}
