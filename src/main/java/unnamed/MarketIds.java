package unnamed;

/**
 * Resource ids under the names the code uses (R.id).
 */
public final class MarketIds {
    public static final int marketMenuItem = R.id.market_menu_item;

    private MarketIds() {
    }
}
