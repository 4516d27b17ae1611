package unnamed;

/**
 * The coupon tab as CouponWalletPresenter reports to it.
 */
public interface CouponView {
    void showLoginRequired();

    void showCouponError(String error);

    void onCouponSuccess(double couponValue);
}
