/*
 * Error payload of the order-details response, carrying user-facing messages and the products it
 * refers to; it is bound with Gson annotations only.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ErrorData {

    @SerializedName("messages")
    private List<String> messages;
    @SerializedName("products")
    private List<Object> products;

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public List<Object> getProducts() {
        return products;
    }

    public void setProducts(List<Object> products) {
        this.products = products;
    }

}
