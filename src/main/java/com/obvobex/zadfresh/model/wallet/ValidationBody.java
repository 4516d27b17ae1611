/*
 * Holds a wallet item id and a product list, which Moshi writes under the names wallet_item_id and
 * products. Both fields are public and the constructor sets them together.
 */
package com.obvobex.zadfresh.model.wallet;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

import com.squareup.moshi.Json;

public class ValidationBody {

    @Json(name = "wallet_item_id")
    public int walletItemId;
    @Json(name = "products")
    public List<Product> productList;

    public ValidationBody(int walletItemId, List<Product> productList) {
        this.walletItemId = walletItemId;
        this.productList = productList;
    }
}
