/*
 * Maps the data object of an order-defaults reply. Each field carries both a Moshi @Json name and
 * a Gson @SerializedName with the same key, so either parser fills the same fields. The response
 * status fields come from BaseResponse. The data object holds the user's preferences and the next
 * available delivery slot, described by the inner DeliveryTime class.
 */
package com.obvobex.zadfresh.model.orders;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.product.UserPrefs;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class OrderDefaultsResponse extends BaseResponse {

    @Json(name = "data")
    @SerializedName(value = "data")
    private OrderDefaults OrderDefaults;

    public OrderDefaults getOrderDefaults() {
        return OrderDefaults;
    }

    public void setOrderDefaults(OrderDefaults orderDefaults) {
        OrderDefaults = orderDefaults;
    }

    /**
     * A non-static inner class, so building one in code needs an outer instance, written as
     * response.new OrderDefaults().
     */
    public class OrderDefaults {

        @Json(name = "user_prefs")
        @SerializedName(value = "user_prefs")
        private UserPrefs userPrefs;

        @Json(name = "next_available_time_slot")
        @SerializedName(value = "next_available_time_slot")
        private DeliveryTime deliveryTime;

        public DeliveryTime getDeliveryTime() {
            return deliveryTime;
        }

        public UserPrefs getUserPrefs() {
            return userPrefs;
        }

        public void setDeliveryTime(DeliveryTime deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setUserPrefs(UserPrefs userPrefs) {
            this.userPrefs = userPrefs;
        }
    }

    /**
     * Describes one delivery slot. id and availability are boxed Integers and stay null when their
     * keys are missing, while disclaimer is a primitive int and becomes 0. Like OrderDefaults, it
     * is non-static, so building one needs an outer OrderDefaultsResponse.
     */
    public class DeliveryTime {

        @Json(name = "id")
        @SerializedName(value = "id")
        private Integer id;

        @Json(name = "from")
        @SerializedName(value = "from")
        private String from;

        @Json(name = "to")
        @SerializedName(value = "to")
        private String to;

        @Json(name = "day")
        @SerializedName(value = "day")
        private String day;

        @Json(name = "availability")
        @SerializedName(value = "availability")
        private Integer availability;

        /**
         * Kept as a string as sent, the same as the fee fields on Order.
         */
        @Json(name = "delivery_fees")
        @SerializedName(value = "delivery_fees")
        private String deliveryFees;

        /**
         * An int flag read beside disclaimerText; it is 0 when the key is absent.
         */
        @Json(name = "disclaimer")
        @SerializedName(value = "disclaimer")
        private int disclaimer;

        @Json(name = "disclaimer_text")
        @SerializedName(value = "disclaimer_text")
        private String disclaimerText;


        public Integer getAvailability() {
            return availability;
        }

        public String getDay() {
            return day;
        }

        public String getDeliveryFees() {
            return deliveryFees;
        }

        public int getDisclaimer() {
            return disclaimer;
        }

        public String getDisclaimerText() {
            return disclaimerText;
        }

        public String getFrom() {
            return from;
        }

        public Integer getId() {
            return id;
        }

        public String getTo() {
            return to;
        }

        public void setAvailability(Integer availability) {
            this.availability = availability;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDeliveryFees(String deliveryFees) {
            this.deliveryFees = deliveryFees;
        }

        public void setDisclaimer(int disclaimer) {
            this.disclaimer = disclaimer;
        }

        public void setDisclaimerText(String disclaimerText) {
            this.disclaimerText = disclaimerText;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }
}
