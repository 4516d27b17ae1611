/*
 * Request body that ties an order code to payment details. The PayFort result goes under
 * "fort_response" and a card id under "card_id". The chosen payment type goes under both a single
 * "paymentType" key and a "paymentTypes" list, and unlike the other keys these two are camelCase.
 */
package com.obvobex.zadfresh.model.request.pay;

import com.obvobex.zadfresh.model.payfort.PayFortData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RequestHyperOrder {

    @SerializedName("order_code")
    private String orderCode;
    @SerializedName("fort_response")
    private PayFortData payFortData;
    /**
     * cardId, paymentType and paymentTypes are boxed or reference types, so each can be left
     * unset. With Gson's default settings a null field is left out of the JSON instead of being
     * sent as null.
     */
    @SerializedName("card_id")
    private Integer cardId;
    @SerializedName("paymentType")
    private Integer paymentType;
    @SerializedName("paymentTypes")
    private List<Integer> paymentTypes = null;

    public Integer getCardId() {
        return cardId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PayFortData getPayFortData() {
        return payFortData;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public List<Integer> getPaymentTypes() {
        return paymentTypes;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayFortData(PayFortData payFortData) {
        this.payFortData = payFortData;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypes(List<Integer> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }
}
