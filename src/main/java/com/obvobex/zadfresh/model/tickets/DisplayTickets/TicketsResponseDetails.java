/*
 * Holds one page of a user's tickets as Gson reads it: the UserTickets under data, the counters
 * current_page, last_page, per_page, from, to and total, and the page links. Boxed counters stay
 * null when their keys are absent.
 */
package com.obvobex.zadfresh.model.tickets.DisplayTickets;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TicketsResponseDetails {

    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * Because this field is declared as an ArrayList, Gson fills it with an ArrayList. The getter
     * returns this same list, so edits made through it change this object.
     */
    @SerializedName("data") private ArrayList<UserTickets> userTickets = null;
    @SerializedName("from")
    private Integer from;
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("per_page")
    private Integer perPage;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives. A string stays a String, a number
     * becomes a Double, an object becomes a map, and JSON null stays null, so callers must check
     * the type before use.
     */
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @SerializedName("to")
    private Integer to;
    @SerializedName("total")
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

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public ArrayList<UserTickets> getUserTickets() {
        return userTickets;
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

    public void setUserTickets(ArrayList<UserTickets> userTickets) {
        this.userTickets = userTickets;
    }
}
