/*
 * Builds the body sent with a location, given as longitude and latitude strings, a product count,
 * product ids and an order price. Moshi writes it under the snake_case names. The constructor sets
 * every field except orderPrice, which stays 0.0 until setOrderPrice is called. The constructor
 * takes productsCount on its own and does not compare it with the size of products.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;

public class TimeSlotRequest {

    @Json(name = "longitude")
    private String longitude ;

    @Json(name = "latitude")
    private String latitude ;

    @Json(name = "products_count")
    private int productsCount ;

    @Json(name = "order_price")
    private float orderPrice ;

    @Json(name = "products")
    private List<Integer> products ;

    public TimeSlotRequest(String longitude, String latitude, int productsCount, ArrayList<Integer> products) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.productsCount = productsCount;
        this.products = products;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }
}
