package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProductsPagingWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes the cart's products from the server: the hyper market and the mini markets each have
 * their own list-of-products path. The listener gets the products mapped to the cart's model.
 */
public class CartPresenter {
    public CartLoadListener listener;
    public CartDataSource cartDataSource;

    public CartPresenter(CartLoadListener listener, CartDataSource cartDataSource) {
        this.listener = listener;
        this.cartDataSource = cartDataSource;
    }

    public void loadProducts(ArrayList<Integer> productIds) {
        Call<RemoteProductsPagingWrapper> call = AppPreferences.isHyperMarket()
                ? ApiClient.getApiService().getProductsList(productIds)
                : ApiClient.getApiService().getMiniMarketProductsList(productIds);
        call.enqueue(new Callback<RemoteProductsPagingWrapper>() {
            @Override
            public void onResponse(Call<RemoteProductsPagingWrapper> call, Response<RemoteProductsPagingWrapper> response) {
                RemoteProductsPagingWrapper body = response.body();
                if (body == null) {
                    listener.onLoadError(response.message());
                    return;
                }
                // The count stays in each cart item, so the products carry none.
                List<Product> products = new ArrayList<>();
                for (RemoteProduct remoteProduct : body.getProducts())
                    products.add(RemoteMappersKt.toProduct(remoteProduct, null));
                listener.onProductsLoaded(products);
            }

            @Override
            public void onFailure(Call<RemoteProductsPagingWrapper> call, Throwable t) {
                listener.onLoadError(t.getMessage());
            }
        });
    }
}
