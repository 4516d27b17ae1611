/*
 * Sends one markets request and passes the result to the attached view: a list when the body is
 * present, otherwise only the end of loading. detachView clears the view and cancels the request.
 * Each callback checks that view is still set before calling it.
 */
package unnamed;

import com.obvobex.zadfresh.data.model.services.ServicesKey;
import com.obvobex.zadfresh.model.location.Market;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the markets of a service: baqalah markets for BAQALAH_MARKETS, mini markets otherwise.
 * Replies that arrive after detachView are dropped.
 */
public class SubMarketsPresenter {
    public SubMarketsView view;
    public SubMarketsFragmentArgs args;
    public ApiService apiService;
    /**
     * Holds the most recent request, which is the one detachView cancels.
     */
    public Call<List<Market>> call;

    public SubMarketsPresenter(SubMarketsView view, SubMarketsFragmentArgs args) {
        this.view = view;
        this.args = args;
        this.apiService = ApiClient.getApiService();
    }

    public void loadSubMarkets() {
        // Picks the request from the service key: BAQALAH_MARKETS gets baqalah markets, and every
        // other key gets mini markets.
        call = args.getServiceKey() == ServicesKey.BAQALAH_MARKETS
                ? apiService.getBaqalahMarkets() : apiService.getMiniMarkets();
        call.enqueue(new Callback<List<Market>>() {
            @Override
            public void onResponse(Call<List<Market>> call, Response<List<Market>> response) {
                if (view == null) return;
                // A null body, for example from an error status, ends loading without a list.
                if (response.body() != null)
                    view.onMarketsLoaded(response.body());
                else
                    view.onLoadingFinished();
            }

            @Override
            public void onFailure(Call<List<Market>> call, Throwable t) {
                if (view != null) view.onLoadingFinished();
            }
        });
    }

    public void detachView() {
        // Clears the view before cancelling, so a callback that is already queued still finds view
        // null and does nothing.
        view = null;
        if (call != null) call.cancel();
    }
}
