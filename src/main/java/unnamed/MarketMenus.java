package unnamed;

/**
 * Resource ids under the names the code uses (R.menu).
 */
public final class MarketMenus {
    public static final int market = R.menu.menu_market;

    private MarketMenus() {
    }
}
