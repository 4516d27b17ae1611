/*
 * Plain Serializable holder for one page of products with paging counters, links, an id and a
 * name, using public fields named like the JSON keys. Numeric fields are primitive ints, so any
 * that are never set read as 0 rather than null.
 */
package com.obvobex.zadfresh.model.product;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductsResultSubData  implements Serializable {

    public int current_page;
    public int total;
    public String id;
    public int per_page;
    public String prev_page_url;
    public String next_page_url;
    public String name;
    public int last_page;
    public int from;
    public int to;



    /**
     * Read and written only by getData and setData; it is a separate list from products, so
     * filling one leaves the other unchanged.
     */
    public ArrayList<Product> data;

    public int getCurrent_page() {
        return current_page;
    }

    public ArrayList<Product> getData() {
        return data;
    }

    public int getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getName() {
        return name;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    /**
     * Returns the products field, not data, because each accessor pair works on its own list.
     */
    public ArrayList<Product> getProducts() {
        return products;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(ArrayList<Product> data) {
        this.data = data;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Second product list, used only by getProducts and setProducts; for the object to serialize,
     * every element held in either list has to be Serializable.
     */
    public ArrayList<Product> products;
}
