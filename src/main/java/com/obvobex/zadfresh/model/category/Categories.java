package com.obvobex.zadfresh.model.category;

import com.obvobex.zadfresh.model.product.Product;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One group of search results: a category name and its products.
 */
public class Categories {

    @SerializedName("name")
    private String name;
    @SerializedName("products")
    private List<Product> products = null;

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }
}
