package com.obvobex.zadfresh.model.payfort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment fields that can be passed between Android components as a Parcelable. Every field is a
 * String and may be null.
 */
public class PayFortData implements Parcelable {

    @unnamed.JsonFieldName("access_code")
    public String accessCode;

    @unnamed.JsonFieldName("sdk_token")
    public String sdkToken;

    @unnamed.JsonFieldName("response_message")
    public String responseMessage;

    @unnamed.JsonFieldName("status")
    public String status;

    @unnamed.JsonFieldName("response_code")
    public String responseCode;

    @unnamed.JsonFieldName("device_id")
    public String deviceId;

    @unnamed.JsonFieldName("language")
    public String language;

    @unnamed.JsonFieldName("service_command")
    public String serviceCommand;

    @unnamed.JsonFieldName("signature")
    public String signature;

    @unnamed.JsonFieldName("merchant_identifier")
    public String merchantIdentifier;

    @unnamed.JsonFieldName("eci")
    public String eci;

    @unnamed.JsonFieldName("card_number")
    public String cardNumber;

    @unnamed.JsonFieldName("fort_id")
    public String fortId;

    @unnamed.JsonFieldName("customer_email")
    public String customerEmail;

    @unnamed.JsonFieldName("customer_ip")
    public String customerIp;

    @unnamed.JsonFieldName("currency")
    public String currency;

    @unnamed.JsonFieldName("amount")
    public String amount;

    @unnamed.JsonFieldName("merchant_reference")
    public String merchantReference;

    @unnamed.JsonFieldName("command")
    public String command;

    @unnamed.JsonFieldName("payment_option")
    public String paymentOption;

    @unnamed.JsonFieldName("expiry_date")
    public String expiryDate;

    @unnamed.JsonFieldName("authorization_code")
    public String authorizationCode;

    @unnamed.JsonFieldName("token_name")
    public String token_name;

    /**
     * Private with no getter or setter, so it is filled only through its annotation or the Parcel
     * constructor.
     */
    @unnamed.JsonFieldName("card_holder_name")
    private String cardHolderName;
    /**
     * Leaves every field null.
     */
    public PayFortData() {
    }

    @Override
    public String toString() {
        // Lists all 24 fields in parcel order; cardHolderName is printed under the key
        // card_holder_name.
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
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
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
        // 0: no file descriptors are written.
        return 0;
    }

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
     * Reads the 24 strings in the same order writeToParcel writes them.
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
