/*
 * Request body for the order-details call, serialised with Moshi only: coupon, product list,
 * replacement choice, time slot, address text, payment type, delivery charge, wallet item, payment
 * type ids and VAT rate. Callers fill it with setters and pass it to the serialiser. JSON key
 * names are mixed, with timeSlot and paymentType in camel case and the rest in snake case, so each
 * key string must match what the server expects.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;
import java.util.Set;

import com.squareup.moshi.Json;

public class OrderDetailsBody {

    @Json(name = "coupon")
    private String coupon;
    @Json(name = "products")
    private List<Product> products = null;
    @Json(name = "replace_products")
    private String replaceProducts;
    /**
     * Nested TimeSlot, serialised through its own field mapping.
     */
    @Json(name = "timeSlot")
    private TimeSlot timeSlot;
    @Json(name = "address")
    private String address;
    @Json(name = "google_address")
    private String googleAddress;
    @Json(name = "paymentType")
    private String paymentType;
    /**
     * Primitive, so it is always written, as 0.0 when never set.
     */
    @Json(name = "delivery_charge")
    private float deliveryCharge;
    /**
     * Primitive int, so an unset wallet item goes out as 0 rather than being omitted.
     */
    @Json(name = "wallet_item_id")
    private int wallet_item_id;
    @Json(name = "payment_types")
    private Set<Integer> paymentTypesList;
    @Json(name = "vat_rate")
    private float vat_rate;

    public float getVatRate() {
        return vat_rate;
    }

    public void setVatRate(float vat_rate) {
        this.vat_rate = vat_rate;
    }

    public Set<Integer> getPaymentTypesList() {
        return paymentTypesList;
    }

    public void setPaymentTypesList(Set<Integer> paymentTypesList) {
        this.paymentTypesList = paymentTypesList;
    }

    public float getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(float deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoogleAddress() {
        return googleAddress;
    }

    public void setGoogleAddress(String googleAddress) {
        this.googleAddress = googleAddress;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getReplaceProducts() {
        return replaceProducts;
    }

    public void setReplaceProducts(String replaceProducts) {
        this.replaceProducts = replaceProducts;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getWalletItemId() {
        return wallet_item_id;
    }

    public void setWalletItemId(int wallet_item_id) {
        this.wallet_item_id = wallet_item_id;
    }

}
