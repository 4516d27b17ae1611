package com.obvobex.zadfresh.market.adapters;

import unnamed.BindingIds2;
import unnamed.HypermarketLayout;
import unnamed.MiniMarketLayout;
import unnamed.ProductHolderFactory;

public enum MarketLayoutType {
    /**
     * Only HYPERMARKET uses the product row layout and HypermarketLayout. The other five share one
     * layout id and each holds its own MiniMarketLayout instance.
     */
    HYPERMARKET(BindingIds2.j, new HypermarketLayout()),
    MINI_MARKET(BindingIds2.i, new MiniMarketLayout()),
    STORE_MARKET(BindingIds2.i, new MiniMarketLayout()),
    MULTI_STORES_MARKET(BindingIds2.i, new MiniMarketLayout()),
    BAQALA_MARKET(BindingIds2.i, new MiniMarketLayout()),
    CHARITY_MARKET(BindingIds2.i, new MiniMarketLayout());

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
