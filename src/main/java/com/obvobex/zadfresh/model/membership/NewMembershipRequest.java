/*
 * Request body for a membership payment: payment type, card id, amount, transaction code and id,
 * plus a nested PayFortData block. Gson writes each field under the key in its annotation. Callers
 * fill the body through the setters before it is serialized.
 */
package com.obvobex.zadfresh.model.membership;

import com.obvobex.zadfresh.model.payfort.PayFortData;

import com.google.gson.annotations.SerializedName;

public class NewMembershipRequest {

    @SerializedName("payment_type")
    private int PaymentType;

    @SerializedName("card_id")
    private int cardId;

    @SerializedName("transaction_amount")
    private float transactionAmount;

    @SerializedName("transaction_code")
    private String transactionCode;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("payfort_data")
    private PayFortData payFortData;

    public int getCardId() {
        return cardId;
    }

    public PayFortData getPayFortData() {
        return payFortData;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public float getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setPayFortData(PayFortData payFortData) {
        this.payFortData = payFortData;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public void setTransactionAmount(float transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
