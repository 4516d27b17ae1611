/*
 * Holds one cart line: an id, a count, the product, optional notes and a marked flag. The count
 * starts at 0 and changes by single steps or through setCount.
 */
package com.obvobex.zadfresh.model.cart;

import com.obvobex.zadfresh.model.product.Product;

import java.io.Serializable;

public class CartItem implements Serializable{

    private String id;
    private int count;
    private Product product;
    private String notes;

    private boolean isMarked = false;

    /**
     * Decreasing stops at 0, but setCount accepts any value, including a negative one.
     */
    public void decreaseCountByOne() {
        if (count > 0)
            count--;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Increasing has no upper bound and no check against stock.
     */
    public void increaseCountByOne() {
        count++;
    }

    public boolean isMarked() {
        return isMarked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setProduct(Product product) {
        this.product = product;
    }


}
