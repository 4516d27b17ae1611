/*
 * Survey configuration from the "survey" object: an active flag, a type string, an auto-display
 * flag and an order id, in a form that can be written to and read from a Parcel.
 */
package com.obvobex.zadfresh.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class SurveySettings implements Parcelable {

    @SerializedName("is_active")
    private int isSurveyActive;

    @SerializedName("survey_type")
    private String surveyType;

    @SerializedName("auto_display")
    private int isAutoDisplay;

    @SerializedName("order_id")
    private String orderId;

    public static final Creator<SurveySettings> CREATOR = new Creator<SurveySettings>() {
        @Override
        public SurveySettings createFromParcel(Parcel source) {
            return new SurveySettings(source);
        }

        @Override
        public SurveySettings[] newArray(int size) {
            return new SurveySettings[size];
        }
    };

    /**
     * Reads the two ints before the two strings. That is not the declaration order, but it matches
     * writeToParcel, so both methods must change together.
     */
    public SurveySettings(Parcel parcel) {
        isSurveyActive = parcel.readInt();
        isAutoDisplay = parcel.readInt();
        surveyType = parcel.readString();
        orderId = parcel.readString();
    }

    /**
     * With SOURCE retention the annotation is dropped from compiled classes. It acts as a holder
     * for two compile-time string constants, which are inlined wherever they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceName {
        String ORDER = "order";
        String GENERAL = "general";
    }

    public int getIsSurveyActive() {
        return isSurveyActive;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSurveyType() {
        return surveyType;
    }

    /**
     * Only exactly 1 counts as true; 0, 2 or a missing key (read as 0) give false.
     * getIsSurveyActive, by contrast, returns its raw int.
     */
    public boolean isAutoDisplay() {
        return isAutoDisplay == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isSurveyActive);
        dest.writeInt(isAutoDisplay);
        dest.writeString(surveyType);
        dest.writeString(orderId);
    }
}
