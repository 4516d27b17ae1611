package unnamed;

import com.obvobex.zadfresh.data.model.market.Market;
import com.obvobex.zadfresh.data.model.market.MarketType;
import com.obvobex.zadfresh.data.model.market.bundles.Bundle;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.market.MarketFragment;

import java.util.List;

/**
 * What the market screens hand to the application: a market switch, and opening a bundle, a
 * product's details or checkout.
 */
public interface MarketActionListener {
    void onMarketTypeChanged(MarketType type, long marketId, boolean isTempCart);

    void openBundle(Bundle bundle, Market market);

    void openProductDetails(Product product, List<Product> products, int position);

    void openCheckoutFromMarket(MarketFragment marketFragment);
}
