/*
 * Plain holder for a coupon name, a total price and a market type, all kept as strings with no
 * JSON annotations. The fields are public, so callers can read and write them directly without the
 * getters and setters.
 */
package com.obvobex.zadfresh.model.coupon;

public class CouponDao {

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTypeOfMarket() {
        return typeOfMarket;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTypeOfMarket(String typeOfMarket) {
        this.typeOfMarket = typeOfMarket;
    }

    public String  coupon_name, total_price, typeOfMarket;
}
