package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view.CouponFragment;

/**
 * Sets the members of CouponFragment that the DI graph injects.
 */
public final class CouponFragmentInjector {
    private CouponFragmentInjector() {
    }

    public static void injectRemoteCartDataSource(CouponFragment instance, CartDataSource value) {
        instance.cartDataSource = value;
    }
}
