/*
 * Maps one page of a paged order list with Gson. The data array becomes the list of orders, and
 * the other keys carry the page numbers, counts and neighbouring page links as sent. All numeric
 * fields are boxed Integers, so any key the server leaves out stays null rather than 0.
 */
package com.obvobex.zadfresh.model.orders;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderResponseProperties {

    @SerializedName(value = "data")
    private List<Order> orderList = null;

    @SerializedName(value = "current_page")
    private Integer currentPage;

    @SerializedName(value = "from")
    private Integer from;

    @SerializedName(value = "last_page")
    private Integer lastPage;

    @SerializedName(value = "next_page_url")
    private String nextPageUrl;

    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives: a string becomes a
     * String, and null stays null.
     */
    @SerializedName(value = "prev_page_url")
    private Object prevPageUrl;

    @SerializedName(value = "per_page")
    private Integer perPage;

    @SerializedName(value = "to")
    private Integer to;

    @SerializedName(value = "total")
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    /**
     * Returns the link exactly as sent, or null when the key is absent or null.
     */
    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public Integer getPerPage() {
        return perPage;
    }

    /**
     * Callers get an Object and must check its type before treating it as a string.
     */
    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
