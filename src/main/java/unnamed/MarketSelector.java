package unnamed;

import com.obvobex.zadfresh.data.model.market.Market;

/**
 * Sets or clears the market the session shops in.
 */
public interface MarketSelector {
    void onMarketSelected(Market market);

    void resetMarket();
}
