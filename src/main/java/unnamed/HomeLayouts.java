package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class HomeLayouts {
    public static final int row_service = R.layout.row_service;

    private HomeLayouts() {
    }
}
