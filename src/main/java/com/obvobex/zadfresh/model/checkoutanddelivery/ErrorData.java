package com.obvobex.zadfresh.model.checkoutanddelivery;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * Error details. products is typed as Object, so callers must cast each entry.
 */
public class ErrorData {

    @JsonFieldName("messages")
    private List<String> messages;
    @JsonFieldName("products")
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
