package unnamed;

/**
 * View types of the market list rows that are not products. Product rows use the ordinals of
 * MarketLayoutType (0..5), so these stay clear of them.
 */
public final class BindingIds {
    public static final int emptyViewType = 100;
    public static final int categoryViewType = 101;

    private BindingIds() {
    }
}
