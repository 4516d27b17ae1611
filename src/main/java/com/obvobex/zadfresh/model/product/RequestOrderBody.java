/*
 * Collects what is needed to place an order: delivery location and address, time slot, market
 * type, payment details and card response, coupon, wallet item, express options, customer
 * preferences and the cart's products. Gson can serialize the whole object by its @SerializedName
 * keys. toMap builds a separate key-value form that holds only some of the fields and uses some
 * different keys. Callers fill the object through the setters before producing either form.
 */
package com.obvobex.zadfresh.model.product;

import com.obvobex.zadfresh.model.payfort.PayFortData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RequestOrderBody {

    @SerializedName("address")
    private String address;
    @SerializedName("card_id")
    private String cardId;
    @SerializedName("couponName")
    private String couponName;
    /**
     * Primitive fields such as this one, discount, vatRate and vatValue always appear in Gson
     * output, as 0 when never set, whereas unset String fields are left out under Gson's default
     * of skipping nulls.
     */
    @SerializedName("DeliveryCharge")
    private float deliveryCharge;
    @SerializedName("descriptionText")
    private String descriptionText;
    @SerializedName("discount")
    private double discount;
    @SerializedName("express_delivery")
    private String expressDelivery;
    @SerializedName("express_time")
    private String express_time;
    @SerializedName("device_token")
    private String fcmToken;
    @SerializedName("google_address")
    private String googleAddress;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("notes")
    private String notes;
    @SerializedName("order_code")
    private String orderCode;
    @SerializedName("order_price")
    private String orderPrice;
    @SerializedName("fort_response")
    private PayFortData payFortData;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Gson serializes this under "isEnglishSpeakerOnly", but toMap puts it under
     * "english_speaker_only", so the two forms carry the value under different keys.
     */
    @SerializedName("isEnglishSpeakerOnly")
    private int preferredLang;
    /**
     * Starts as an empty list, so getProducts returns null only if setProducts was given null.
     */
    @SerializedName("products")
    private ArrayList<ProductInCart> products = new ArrayList<>();
    @SerializedName("replace_products")
    private String replaceProducts;
    @SerializedName("timeSlots")
    private String timeSlots;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("typeOfMarket")
    private String typeOfMarket;
    @SerializedName("user_prefs")
    private UserPrefs userPrefs;
    @SerializedName("vat_rate")
    private float vatRate;
    @SerializedName("vat_value")
    private float vatValue;
    /**
     * An Integer so it can be null; toMap leaves the key out for null as well as for -1.
     */
    @SerializedName("wallet_item_id")
    private Integer walletItemId;

    public String getAddress() {
        return address;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCouponName() {
        return couponName;
    }

    public float getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public double getDiscount() {
        return discount;
    }

    public String getExpressDelivery() {
        return expressDelivery;
    }

    public String getExpress_time() {
        return express_time;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getGoogleAddress() {
        return googleAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public PayFortData getPayFortData() {
        return payFortData;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPreferredLang() {
        return preferredLang;
    }

    public ArrayList<ProductInCart> getProducts() {
        return products;
    }

    public String getReplaceProducts() {
        return replaceProducts;
    }

    public String getTimeSlots() {
        return timeSlots;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTypeOfMarket() {
        return typeOfMarket;
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    public float getVatRate() {
        return vatRate;
    }

    public float getVatValue() {
        return vatValue;
    }

    public Integer getWalletItemId() {
        return walletItemId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDeliveryCharge(float deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setExpressDelivery(String expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    /**
     * Same effect as setExpress_time, since both write the express_time field.
     */
    public void setExpressTime(String express_time) {
        this.express_time = express_time;
    }

    public void setExpress_time(String express_time) {
        this.express_time = express_time;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setGoogleAddress(String googleAddress) {
        this.googleAddress = googleAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPayFortData(PayFortData payFortData) {
        this.payFortData = payFortData;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException;
     * setPreferredLang(int) below does the same without boxing.
     */
    public void setPreferredLang(Integer preferredLang) {
        this.preferredLang = preferredLang;
    }

    public void setProducts(ArrayList<ProductInCart> products) {
        this.products = products;
    }

    public void setReplaceProducts(String replaceProducts) {
        this.replaceProducts = replaceProducts;
    }

    public void setTimeSlots(String timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTypeOfMarket(String typeOfMarket) {
        this.typeOfMarket = typeOfMarket;
    }

    public void setUserPrefs(UserPrefs userPrefs) {
        this.userPrefs = userPrefs;
    }

    public void setVatRate(float vatRate) {
        this.vatRate = vatRate;
    }

    public void setVatValue(float vatValue) {
        this.vatValue = vatValue;
    }

    public void setWalletItemId(Integer walletItemId) {
        this.walletItemId = walletItemId;
    }

    /**
     * Builds a new HashMap from the current field values on each call. deliveryCharge, discount,
     * vatRate, vatValue, totalPrice, orderPrice and fcmToken are not included, so only Gson
     * serialization of the object carries them.
     */
    public Map<String, Object> toMap() {

        Map<String, Object> m = new HashMap<>();

        m.put("latitude", latitude);
        m.put("longitude", longitude);
        m.put("address", address);
        m.put("timeSlots", timeSlots);
        m.put("typeOfMarket", typeOfMarket);
        // Null text becomes an empty string here, as with couponName and the two express fields
        // below; other null fields are stored as null values, which a HashMap allows.
        m.put("descriptionText", descriptionText == null ? "" : descriptionText);
        m.put("google_address", googleAddress);

        m.put("paymentType", paymentType);
        m.put("replace_products", replaceProducts);
        m.put("couponName", couponName == null ? "" : couponName);
        // -1 marks that no wallet item is used
        if (walletItemId != null && walletItemId != -1) {
            m.put("wallet_item_id", walletItemId);
        }
        m.put("express_delivery", expressDelivery == null ? "" : expressDelivery);
        m.put("express_time", express_time == null ? "" : express_time);
        // Stores the list object itself, so later changes made to that list also show in a map
        // already built.
        m.put("products", products);

        m.put("order_code", orderCode);
        m.put("transaction_id", transactionId);
        // The int is boxed, so this key is always present, with 0 when never set.
        m.put("english_speaker_only", preferredLang);

        m.put("card_id", cardId);
        // PayFortData here and UserPrefs below are stored as whole objects, not flattened into
        // keys of their own.
        m.put("fort_response", payFortData);

        m.put("user_prefs", userPrefs);
        m.put("notes", notes);

        return m;
    }

    /**
     * This is the int overload of setPreferredLang; a call with an int literal or int variable
     * picks it over the Integer version.
     */
    public void setPreferredLang(int isEnglishSpeakerOnly) {
        this.preferredLang = isEnglishSpeakerOnly;
    }
}
