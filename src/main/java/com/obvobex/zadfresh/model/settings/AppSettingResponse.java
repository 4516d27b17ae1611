/*
 * Top-level reply for app settings, extending BaseResponse. Gson reads four parts of it from
 * sibling keys: a home banner, the current order, survey settings and a "data" array of
 * SettingModel entries. SettingModel declares untagged fields of the same three single-object
 * types, with setters, so these objects can be attached to a settings entry.
 */
package com.obvobex.zadfresh.model.settings;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppSettingResponse extends BaseResponse {

    @SerializedName("home_banner")
    private HomeBanner homeBanner;
    @SerializedName("order")
    private Order order;
    @SerializedName("survey")
    private SurveySettings surveySettings;
    /**
     * Null when the reply has no "data" key; otherwise it holds one SettingModel per array
     * element, in the server's order.
     */
    @SerializedName("data")
    private List<SettingModel> settingModel = null;

    public HomeBanner getHomeBanner() {
        return homeBanner;
    }

    public Order getOrder() {
        return order;
    }

    public List<SettingModel> getSettingModel() {
        return settingModel;
    }

    public SurveySettings getSurveySettings() {
        return surveySettings;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Non-static inner class for the order described by the "order" object. totalPrice stays as
     * the server's string instead of a number, and rate and marketId are 0 when their keys are
     * missing.
     */
    public class Order {

        @SerializedName("order_id")
        private long orderId;
        @SerializedName("order_code")
        private String orderCode;
        @SerializedName("total_price")
        private String totalPrice;
        @SerializedName("rate")
        private int rate;
        @SerializedName("market_name")
        private String marketName;
        @SerializedName("market_type_id")
        private int marketId;

        public int getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public long getOrderId() {
            return orderId;
        }

        public int getRate() {
            return rate;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setMarketId(int marketId) {
            this.marketId = marketId;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

}
