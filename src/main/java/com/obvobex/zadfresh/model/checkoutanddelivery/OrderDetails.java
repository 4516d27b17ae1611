/*
 * One line of an order summary as parsed from JSON, with Arabic and English labels and currencies,
 * display colours, a value string and a hidden marker. getLabel and getCurrency pick the language
 * variant from LocaleHelper.isEnglish() at call time, so the same object follows a language switch
 * without reparsing. The class is Parcelable so ConfirmOrderModelRequest can carry a list of these
 * rows, and its read and write methods must share one field order.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;
import unnamed.LocaleHelper;

public class OrderDetails implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    private Integer id;
    @SerializedName("key")
    @Json(name = "key")
    private String key;
    @SerializedName("label_ar")
    @Json(name = "label_ar")
    private String labelAr;
    @SerializedName("text")
    @Json(name = "text")
    private String text;
    @SerializedName("color")
    @Json(name = "color")
    private String color;
    @SerializedName("background_color")
    @Json(name = "background_color")
    private String backgroundColor;
    @SerializedName("currency_ar")
    @Json(name = "currency_ar")
    private String currencyAr;
    @SerializedName("currency_en")
    @Json(name = "currency_en")
    private String currencyEn;
    @SerializedName("label_en")
    @Json(name = "label_en")
    private String labelEn;
    @SerializedName("value")
    @Json(name = "value")
    private String value;

    @SerializedName("hidden")
    @Json(name = "hidden")
    private int isHidden;

    /**
     * Mirrors writeToParcel: a presence byte for id, then nine strings, then the hidden integer.
     */
    public OrderDetails(Parcel parcel) {
        // A 0 byte means id was null and no int follows; reading an int here anyway would shift
        // every later field.
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readInt();
        }
        key = parcel.readString();
        labelAr = parcel.readString();
        text = parcel.readString();
        color = parcel.readString();
        backgroundColor = parcel.readString();
        currencyAr = parcel.readString();
        currencyEn = parcel.readString();
        labelEn = parcel.readString();
        value = parcel.readString();
        isHidden = parcel.readInt();
    }

    /**
     * Used by createTypedArrayList in ConfirmOrderModelRequest to rebuild lists of rows.
     */
    public static final Creator<OrderDetails> CREATOR = new Creator<OrderDetails>() {
        @Override
        public OrderDetails createFromParcel(Parcel parcel) {
            return new OrderDetails(parcel);
        }

        @Override
        public OrderDetails[] newArray(int size) {
            return new OrderDetails[size];
        }
    };

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCurrency() {
        // Returns currencyEn when the English locale is active and currencyAr otherwise, so any
        // non-English locale gets the Arabic text.
        return LocaleHelper.isEnglish() ? currencyEn : currencyAr;
    }


    public String getCurrencyAr() {
        return currencyAr;
    }

    public void setCurrencyAr(String currencyAr) {
        this.currencyAr = currencyAr;
    }

    public String getCurrencyEn() {
        return currencyEn;
    }

    public void setCurrencyEn(String currencyEn) {
        this.currencyEn = currencyEn;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        // Uses the same locale choice as getCurrency; if the chosen language field is null, the
        // result is null even when the other language is present.
        return LocaleHelper.isEnglish() ? labelEn : labelAr;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public void setLabelAr(String labelAr) {
        this.labelAr = labelAr;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public boolean isHidden() {
        // Any non-zero value counts as hidden, for example 1 or 2; only 0 is visible.
        return isHidden !=0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Presence byte for the boxed id, matching the check at the top of the Parcel constructor.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(key);
        parcel.writeString(labelAr);
        parcel.writeString(text);
        parcel.writeString(color);
        parcel.writeString(backgroundColor);
        parcel.writeString(currencyAr);
        parcel.writeString(currencyEn);
        // labelEn is written after the currencies and not beside labelAr; the reader follows this
        // same order.
        parcel.writeString(labelEn);
        parcel.writeString(value);
        parcel.writeInt(isHidden);
    }
}
