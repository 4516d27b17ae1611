/*
 * Plain holder for one content entry: an id, a per-item float price and a quantity. Each is set
 * and read through accessors with no checks, and the numbers default to 0.
 */
package com.obvobex.zadfresh.model;

public class FbContent {

    private String id;

    private float item_price;

    private int quantity;

    public String getId() {
        return id;
    }

    public float getItem_price() {
        return item_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_price(float item_price) {
        this.item_price = item_price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
