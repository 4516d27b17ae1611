/*
 * Request body for submitting an order rating. Gson writes each field under the key shown, so the
 * Java names rate and marketId go out as "review" and "market_type_id".
 */
package com.obvobex.zadfresh.model.rate;

import com.google.gson.annotations.SerializedName;

public class RateRequest {

    @SerializedName("order_id")
    private long orderId;
    @SerializedName("review")
    private int rate;
    @SerializedName("about")
    private String about;
    @SerializedName("comment")
    private String comment;
    /**
     * AppSettingResponse.Order reads its marketId from the same "market_type_id" key and as the
     * same int type, so an Order's value can be passed straight into setMarketId.
     */
    @SerializedName("market_type_id")
    private int marketId;

    public String getAbout() {
        return about;
    }

    public String getComment() {
        return comment;
    }

    public int getMarketId() {
        return marketId;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getRate() {
        return rate;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
