/*
 * Loads wallet pages for a WalletView. getWallet fetches the first page and getWalletPage fetches
 * whatever page URL the caller passes, and both replies go through the same kind of callback.
 * Results arrive asynchronously.
 */
package unnamed;

import com.obvobex.zadfresh.model.wallet.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The legacy wallet: first page, then each next page by the URL the previous page gave.
 */
public class WalletPresenter {
    public WalletView view;
    public ApiService apiService;

    public WalletPresenter(WalletView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void getWallet() {
        apiService.getWallet().enqueue(callback());
    }

    public void getWalletPage(String url) {
        apiService.fetchWalletFromUrl(url).enqueue(callback());
    }

    /**
     * Each request gets a new callback with the same behaviour. Wallet details go to
     * onWalletLoaded, while a missing body or missing details, any error status and any transport
     * failure all call onError with nothing more.
     */
    private Callback<WalletResponse> callback() {
        return new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse body = response.body();
                if (body != null && body.getWalletDetails() != null) {
                    view.onWalletLoaded(body.getWalletDetails());
                } else {
                    view.onError();
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                view.onError();
            }
        };
    }
}
