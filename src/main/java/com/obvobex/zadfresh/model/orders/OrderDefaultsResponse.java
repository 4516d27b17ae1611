package com.obvobex.zadfresh.model.orders;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.product.UserPrefs;

import unnamed.g54;
import unnamed.nb3;

/**
 * Response wrapper whose payload sits under the "data" key.
 */
public class OrderDefaultsResponse extends BaseResponse {

    /**
     * The field has the same name as its type. Inside this class the bare name OrderDefaults in
     * the setter refers to the field.
     */
    @g54(name = "data")
    @nb3(value = "data")
    private OrderDefaults OrderDefaults;

    public OrderDefaults getOrderDefaults() {
        return OrderDefaults;
    }

    public void setOrderDefaults(OrderDefaults orderDefaults) {
        OrderDefaults = orderDefaults;
    }

    /**
     * Non-static inner class, so every instance keeps a reference to an enclosing
     * OrderDefaultsResponse.
     */
    public class OrderDefaults {

        @g54(name = "user_prefs")
        @nb3(value = "user_prefs")
        private UserPrefs userPrefs;

        /**
         * Maps the "next_available_time_slot" key onto a DeliveryTime object.
         */
        @g54(name = "next_available_time_slot")
        @nb3(value = "next_available_time_slot")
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
     * Non-static inner class describing one delivery slot. id and availability are Integer and
     * stay null until set, so unboxing their getters into int throws NullPointerException.
     * disclaimer is a primitive int and reads 0 until set.
     */
    public class DeliveryTime {

        @g54(name = "id")
        @nb3(value = "id")
        private Integer id;

        @g54(name = "from")
        @nb3(value = "from")
        private String from;

        @g54(name = "to")
        @nb3(value = "to")
        private String to;

        @g54(name = "day")
        @nb3(value = "day")
        private String day;

        @g54(name = "availability")
        @nb3(value = "availability")
        private Integer availability;

        @g54(name = "delivery_fees")
        @nb3(value = "delivery_fees")
        private String deliveryFees;

        @g54(name = "disclaimer")
        @nb3(value = "disclaimer")
        private int disclaimer;

        @g54(name = "disclaimer_text")
        @nb3(value = "disclaimer_text")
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
