/*
 * Layout resource ids copied into constants so callers reach them through this class.
 */
package unnamed;

/**
 * Resource ids under the names the code uses (R.layout).
 */
public final class KitchenLayouts {
    public static final int fragment_recipe_details = R.layout.fragment_recipe_details;
    public static final int row_ingredient = R.layout.row_ingredient;
    public static final int row_kitchen_banner = R.layout.row_kitchen_banner;
    public static final int row_kitchen_category = R.layout.row_kitchen_category;
    public static final int row_recipe = R.layout.row_recipe;

    /**
     * Private so the constants-only class can't be instantiated from outside.
     */
    private KitchenLayouts() {
    }
}
