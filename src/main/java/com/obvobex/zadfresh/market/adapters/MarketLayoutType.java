/*
 * Pairs each market kind with the row layout used for its products and the ProductHolderFactory
 * that builds holders for it. Only HYPERMARKET uses row_product with a HypermarketLayout. The
 * other five share row_minimarket_product, and each gets its own MiniMarketLayout instance,
 * created once when the enum loads. The fields are public and final, so the getters and direct
 * reads give the same values.
 */
package com.obvobex.zadfresh.market.adapters;

import com.obvobex.zadfresh.R;
import unnamed.HypermarketLayout;
import unnamed.MiniMarketLayout;
import unnamed.ProductHolderFactory;

public enum MarketLayoutType {
    HYPERMARKET(R.layout.row_product, new HypermarketLayout()),
    MINI_MARKET(R.layout.row_minimarket_product, new MiniMarketLayout()),
    STORE_MARKET(R.layout.row_minimarket_product, new MiniMarketLayout()),
    MULTI_STORES_MARKET(R.layout.row_minimarket_product, new MiniMarketLayout()),
    BAQALA_MARKET(R.layout.row_minimarket_product, new MiniMarketLayout()),
    CHARITY_MARKET(R.layout.row_minimarket_product, new MiniMarketLayout());

    public final int layoutId;
    public final ProductHolderFactory strategy;

    MarketLayoutType(int layoutId, ProductHolderFactory strategy) {
        this.layoutId = layoutId;
        this.strategy = strategy;
    }

    public final ProductHolderFactory getStrategy() {
        return strategy;
    }

    public final int getLayoutId() {
        return layoutId;
    }
}
