/*
 * Holds navigation action ids as constants so callers can use short field names. Each field only
 * copies its R.id value, so a renamed resource shows up here as a compile error.
 */
package unnamed;

/**
 * Resource ids under the names the code uses (R.id).
 */
public final class ActionIds {
    public static final int actionActivityMiniMarket = R.id.action_activity_mini_market;
    public static final int actionFragmentHypermarket = R.id.action_fragment_hypermarket;
    public static final int actionFragmentMiniMarket = R.id.action_fragment_mini_market;
    public static final int actionEmpty = R.id.action_empty;
    public static final int actionFragmentBrandCategories = R.id.action_fragment_brand_categories;
    public static final int actionFragmentBrandProducts = R.id.action_fragment_brand_products;
    public static final int actionFragmentOrderDetails = R.id.action_fragment_order_details;
    public static final int actionDialogOrderDetailsActions = R.id.action_dialog_order_details_actions;
    /**
     * This field name does not follow its resource name, action_edit_order_from_actions.
     */
    public static final int actionEditOrder = R.id.action_edit_order_from_actions;
    /**
     * This field name also differs from its resource name, action_edit_order_to_market.
     */
    public static final int actionToMarket = R.id.action_edit_order_to_market;

    /**
     * The private constructor keeps this constant holder from being instantiated elsewhere.
     */
    private ActionIds() {
    }
}
