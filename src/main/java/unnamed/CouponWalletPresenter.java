/*
 * Serves both the coupon tab and the wallet tab through asynchronous ApiService calls, and the
 * constructor used decides which view is set. Only one of couponView and walletView is ever
 * assigned, so a presenter built for coupons must call only submitCoupon, and one built for the
 * wallet must call only the wallet methods. The first wallet page and each later page use the same
 * kind of callback, so both end in onWalletLoaded.
 */
package unnamed;

import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.coupon.CouponDao;
import com.obvobex.zadfresh.model.coupon.CouponResponse;
import com.obvobex.zadfresh.model.wallet.ValidationBody;
import com.obvobex.zadfresh.model.wallet.WalletResponse;
import com.obvobex.zadfresh.model.wallet.WalletValidation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves the coupon and voucher tabs: validates a coupon, pages the active wallet vouchers and
 * validates a picked voucher against the cart's products.
 */
public class CouponWalletPresenter {
    public CouponView couponView;
    public WalletView walletView;

    public CouponWalletPresenter(CouponView couponView) {
        this.couponView = couponView;
    }

    public CouponWalletPresenter(WalletView walletView) {
        this.walletView = walletView;
    }

    public void submitCoupon(CouponDao couponDao) {
        ApiClient.getApiService().validateCoupon(couponDao).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                CouponResponse body = response.body();
                // The checks run in this order: no body, then 401 in the body's status code, then
                // success with data, and any other reply shows the server's message.
                if (body == null) {
                    couponView.showCouponError("");
                } else if (body.getStatusCode() == 401) {
                    couponView.showLoginRequired();
                } else if (body.getSuccess() && body.getData() != null) {
                    couponView.onCouponSuccess(body.getData().getPrice());
                } else {
                    couponView.showCouponError(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                // A transport failure shows an empty message, the same as a reply without a body.
                couponView.showCouponError("");
            }
        });
    }

    public void fetchWallet() {
        // Requests the first page with status 1. Later pages come through fetchNextPage, with a
        // URL that the caller supplies and that is passed on as given.
        ApiClient.getApiService().getWalletByStatus(1).enqueue(walletCallback());
    }

    public void fetchNextPage(String url) {
        ApiClient.getApiService().fetchWalletFromUrl(url).enqueue(walletCallback());
    }

    /**
     * A new callback is built for each request, and every outcome goes to walletView. A 401 calls
     * showWalletTitle, while a null body or a failure shows the response message or the exception
     * message.
     */
    private Callback<WalletResponse> walletCallback() {
        return new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse body = response.body();
                if (body == null) {
                    walletView.showErrorMessage(response.message());
                } else if (body.getStatusCode() == 401) {
                    walletView.showWalletTitle();
                } else if (body.getSuccess()) {
                    walletView.onWalletLoaded(body.getWalletDetails());
                } else {
                    walletView.showErrorMessage(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                walletView.showErrorMessage(t.getMessage());
            }
        };
    }

    public void applyWallet(ArrayList<Product> products, int walletItemId) {
        // The voucher is checked against the whole product list sent in the body, and success only
        // confirms it, without passing an amount to the view.
        ApiClient.getApiService().validateWallet(new ValidationBody(walletItemId, products)).enqueue(new Callback<WalletValidation>() {
            @Override
            public void onResponse(Call<WalletValidation> call, Response<WalletValidation> response) {
                WalletValidation body = response.body();
                if (body == null) {
                    walletView.showErrorMessage(response.message());
                } else if (body.getStatusCode() == 401) {
                    walletView.showWalletTitle();
                } else if (body.getSuccess()) {
                    walletView.onWalletConfirmed();
                } else {
                    walletView.showErrorMessage(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<WalletValidation> call, Throwable t) {
                walletView.showErrorMessage(t.getMessage());
            }
        });
    }
}
