/*
 * Holds one entry of the app settings "data" array. It covers terms text, the Android version with
 * update and close switches, order and box limits, payment and free-item options, the first-order
 * delivery fee and a list of popups. Gson fills the annotated fields. homeBanner, order and
 * surveySettings carry no snake_case key; they share types with the top-level AppSettingResponse
 * parts and can be attached through their setters. The class has only getters and setters, with no
 * logic of its own.
 */
package com.obvobex.zadfresh.model.settings;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SettingModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("app_terms")
    private String appTerms;
    @SerializedName("version_android")
    private String version;
    /**
     * update and close are passed on as raw ints from update_android and close_android, and are 0
     * when those keys are absent.
     */
    @SerializedName("update_android")
    private int update;
    @SerializedName("close_android")
    private int close;
    /**
     * Boxed, so a missing minimum_order_price stays null, while the int fields around it fall back
     * to 0.
     */
    @SerializedName("minimum_order_price")
    private Integer minimumOrderPrice;
    @SerializedName("online_payment")
    private int onlinePayment;
    /**
     * The box limit comes from number_of_boxes_per_order, and the text that goes with it comes
     * from message_for_number_of_boxes_per_order.
     */
    @SerializedName("number_of_boxes_per_order")
    private int maxNumberOfBoxes;
    @SerializedName("allow_unknown_products")
    private boolean isUnknownFeatureAllowed;
    @SerializedName("message_for_number_of_boxes_per_order")
    private String maxNumberMessage;
    @SerializedName("free_item_enabled")
    private boolean isFreeItemEnabled;
    /**
     * Kept as the server's string; nothing here parses it into a number.
     */
    @SerializedName("free_item_product_price")
    private String freeItemMaxPrice;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double,
     * text a String, an object a map, and null stays null. Check the type before using it.
     */
    @SerializedName("first_order_slot_del_fee")
    private Object firstOrderSlotDelFee;
    /**
     * Null when the reply has no "popups" key. The elements are Parcelable Popup objects.
     */
    @SerializedName("popups")
    private ArrayList<Popup> popupsList = null;
    private HomeBanner homeBanner;
    private AppSettingResponse.Order order;
    private SurveySettings surveySettings;


    public String getAppTerms() {
        return appTerms;
    }

    public int getClose() {
        return close;
    }

    public Object getFirstOrderSlotDelFee() {
        return firstOrderSlotDelFee;
    }

    public String getFreeItemMaxPrice() {
        return freeItemMaxPrice;
    }

    public HomeBanner getHomeBanner() {
        return homeBanner;
    }

    public Integer getId() {
        return id;
    }

    public String getMaxNumberMessage() {
        return maxNumberMessage;
    }

    public int getMaxNumberOfBoxes() {
        return maxNumberOfBoxes;
    }

    public Integer getMinimumOrderPrice() {
        return minimumOrderPrice;
    }

    public int getOnlinePayment() {
        return onlinePayment;
    }

    public AppSettingResponse.Order getOrder() {
        return order;
    }

    public ArrayList<Popup> getPopupsList() {
        return popupsList;
    }

    public SurveySettings getSurveySettings() {
        return surveySettings;
    }

    public int getUpdate() {
        return update;
    }

    public String getVersion() {
        return version;
    }

    public boolean isFreeItemEnabled() {
        return isFreeItemEnabled;
    }

    public boolean isUnknownFeatureAllowed() {
        return isUnknownFeatureAllowed;
    }

    public void setAppTerms(String appTerms) {
        this.appTerms = appTerms;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public void setFirstOrderSlotDelFee(Object firstOrderSlotDelFee) {
        this.firstOrderSlotDelFee = firstOrderSlotDelFee;
    }

    public void setFreeItemEnabled(boolean freeItemEnabled) {
        isFreeItemEnabled = freeItemEnabled;
    }

    public void setFreeItemMaxPrice(String freeItemMaxPrice) {
        this.freeItemMaxPrice = freeItemMaxPrice;
    }

    public void setHomeBanner(HomeBanner homeBanner) {
        this.homeBanner = homeBanner;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxNumberMessage(String maxNumberMessage) {
        this.maxNumberMessage = maxNumberMessage;
    }

    public void setMaxNumberOfBoxes(int maxNumberOfBoxes) {
        this.maxNumberOfBoxes = maxNumberOfBoxes;
    }

    public void setMinimumOrderPrice(Integer minimumOrderPrice) {
        this.minimumOrderPrice = minimumOrderPrice;
    }

    public void setOnlinePayment(int onlinePayment) {
        this.onlinePayment = onlinePayment;
    }

    public void setOrder(AppSettingResponse.Order order) {
        this.order = order;
    }

    public void setPopupsList(ArrayList<Popup> popupsList) {
        this.popupsList = popupsList;
    }

    public void setSurveySettings(SurveySettings surveySettings) {
        this.surveySettings = surveySettings;
    }

    public void setUnknownFeatureAllowed(boolean unknownFeatureAllowed) {
        isUnknownFeatureAllowed = unknownFeatureAllowed;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
