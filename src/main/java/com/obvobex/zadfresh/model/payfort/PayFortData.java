/*
 * Carries the key-value data of a PayFort payment exchange, either parsed by Gson from the keys in
 * its annotations or rebuilt from an Android Parcel when passed between components. Of its 24
 * string fields, 23 are public and set directly, while cardHolderName is private. writeToParcel
 * and the Parcel constructor must stay in step, handling the same 24 strings in the same order. A
 * Parcel holds no field names, so any mismatch would shift every later value into the wrong field.
 */
package com.obvobex.zadfresh.model.payfort;

import android.os.Parcel;
import android.os.Parcelable;

public class PayFortData implements Parcelable {

    @com.google.gson.annotations.SerializedName("access_code")
    public String accessCode;

    @com.google.gson.annotations.SerializedName("sdk_token")
    public String sdkToken;

    @com.google.gson.annotations.SerializedName("response_message")
    public String responseMessage;

    @com.google.gson.annotations.SerializedName("status")
    public String status;

    @com.google.gson.annotations.SerializedName("response_code")
    public String responseCode;

    @com.google.gson.annotations.SerializedName("device_id")
    public String deviceId;

    @com.google.gson.annotations.SerializedName("language")
    public String language;

    @com.google.gson.annotations.SerializedName("service_command")
    public String serviceCommand;

    @com.google.gson.annotations.SerializedName("signature")
    public String signature;

    @com.google.gson.annotations.SerializedName("merchant_identifier")
    public String merchantIdentifier;

    @com.google.gson.annotations.SerializedName("eci")
    public String eci;

    @com.google.gson.annotations.SerializedName("card_number")
    public String cardNumber;

    @com.google.gson.annotations.SerializedName("fort_id")
    public String fortId;

    @com.google.gson.annotations.SerializedName("customer_email")
    public String customerEmail;

    @com.google.gson.annotations.SerializedName("customer_ip")
    public String customerIp;

    @com.google.gson.annotations.SerializedName("currency")
    public String currency;

    /**
     * Kept as a String, so the amount is carried exactly as received with no numeric parsing here.
     */
    @com.google.gson.annotations.SerializedName("amount")
    public String amount;

    @com.google.gson.annotations.SerializedName("merchant_reference")
    public String merchantReference;

    @com.google.gson.annotations.SerializedName("command")
    public String command;

    @com.google.gson.annotations.SerializedName("payment_option")
    public String paymentOption;

    @com.google.gson.annotations.SerializedName("expiry_date")
    public String expiryDate;

    @com.google.gson.annotations.SerializedName("authorization_code")
    public String authorizationCode;

    @com.google.gson.annotations.SerializedName("token_name")
    public String token_name;

    /**
     * Private with no getter or setter; it is filled only by Gson or the Parcel constructor, and
     * is read only by toString and writeToParcel.
     */
    @com.google.gson.annotations.SerializedName("card_holder_name")
    private String cardHolderName;
    /**
     * Leaves every field null until Gson or calling code assigns them.
     */
    public PayFortData() {
    }

    @Override
    public String toString() {
        // Lists all 24 fields, including cardHolderName under the label card_holder_name; a null
        // field shows as the text null.
        return "PayFortData{" +
                "  accessCode='" + accessCode + '\'' +
                ", sdkToken='" + sdkToken + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", status='" + status + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", language='" + language + '\'' +
                ", serviceCommand='" + serviceCommand + '\'' +
                ", signature='" + signature + '\'' +
                ", merchantIdentifier='" + merchantIdentifier + '\'' +
                ", eci='" + eci + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", fortId='" + fortId + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", customerIp='" + customerIp + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                ", merchantReference='" + merchantReference + '\'' +
                ", command='" + command + '\'' +
                ", paymentOption='" + paymentOption + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", authorizationCode='" + authorizationCode + '\'' +
                ", token_name='" + token_name + '\'' +
                ", card_holder_name='" + cardHolderName + '\'' +
                '}';
    }

    /**
     * Factory Android uses to rebuild instances and arrays from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<PayFortData> CREATOR = new Creator<PayFortData>() {
        @Override
        public PayFortData createFromParcel(Parcel in) {
            return new PayFortData(in);
        }

        @Override
        public PayFortData[] newArray(int size) {
            return new PayFortData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them back. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessCode);
        dest.writeString(sdkToken);
        dest.writeString(responseMessage);
        dest.writeString(status);
        dest.writeString(responseCode);
        dest.writeString(deviceId);
        dest.writeString(language);
        dest.writeString(serviceCommand);
        dest.writeString(signature);
        dest.writeString(merchantIdentifier);
        dest.writeString(eci);
        dest.writeString(cardNumber);
        dest.writeString(fortId);
        dest.writeString(customerEmail);
        dest.writeString(customerIp);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeString(merchantReference);
        dest.writeString(command);
        dest.writeString(paymentOption);
        dest.writeString(expiryDate);
        dest.writeString(authorizationCode);
        dest.writeString(token_name);
        dest.writeString(cardHolderName);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Parcel's writeString and
     * readString carry null through, so fields that were null stay null.
     */
    public PayFortData(Parcel in) {
        accessCode = in.readString();
        sdkToken = in.readString();
        responseMessage = in.readString();
        status = in.readString();
        responseCode = in.readString();
        deviceId = in.readString();
        language = in.readString();
        serviceCommand = in.readString();
        signature = in.readString();
        merchantIdentifier = in.readString();
        eci = in.readString();
        cardNumber = in.readString();
        fortId = in.readString();
        customerEmail = in.readString();
        customerIp = in.readString();
        currency = in.readString();
        amount = in.readString();
        merchantReference = in.readString();
        command = in.readString();
        paymentOption = in.readString();
        expiryDate = in.readString();
        authorizationCode = in.readString();
        token_name = in.readString();
        cardHolderName = in.readString();
    }
}
