package unnamed;

/**
 * Resource ids under the names the code uses (R.string).
 */
public final class MarketStrings {
    public static final int checkoutReturn = R.string.checkout_return;
    public static final int cartPrice = R.string.cart_price;

    private MarketStrings() {
    }
}
