/*
 * Describes one cart line: the product id, price, count and notes as strings, the chosen option
 * bodies, and a JSON copy of the whole product. setOriginalJSON builds that copy by turning a
 * data-layer Product into a Gson tree.
 */
package com.obvobex.zadfresh.model.product;

import com.obvobex.zadfresh.data.model.market.products.OptionBody;

import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

public class ProductInCart {

    @SerializedName("originalJSON")
    private JsonObject originalJSON;
    private long productId;
    private String productPrice;
    private String productCount;
    @SerializedName("custom_options_items")
    private List<OptionBody> productCustomOptionBodyList;
    private String ProductNotes;

    public JsonObject getOriginalJSON() {
        return originalJSON;
    }

    public String getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductNotes() {
        return ProductNotes;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setOriginalJSON(com.obvobex.zadfresh.data.model.market.products.Product product) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");

        // toJsonTree gives a JsonObject for a non-null product. A null product would yield a JSON
        // null and make this cast throw, so callers must pass a product.
        JsonObject productObject = (JsonObject) gsonBuilder.create().toJsonTree(product);
        // Drops the property member from the copy. If the key is absent, remove returns null and
        // nothing changes.
        productObject.remove("property");
        originalJSON = productObject;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductNotes(String productNotes) {
        ProductNotes = productNotes;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductCustomOptionBodyList(List<OptionBody> productCustomOptionBodyList) {
        this.productCustomOptionBodyList = productCustomOptionBodyList;
    }
}
