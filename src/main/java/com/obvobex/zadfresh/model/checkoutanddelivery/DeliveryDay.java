/*
 * One selectable delivery day, parsed from JSON under Gson and Moshi names, with its list of time
 * slots, a one-slot marker and a date string. selectedSlot is local state that the UI can set; it
 * is not mapped to a JSON key by name. The class is Parcelable, so a day with its chosen slot can
 * be handed to another screen, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class DeliveryDay implements Parcelable {

    @SerializedName("day")
    @Json(name = "day")
    private String dayName;
    @SerializedName("slots")
    @Json(name = "slots")
    private List<TimeSlot> slots = null;
    @SerializedName("is_one_slot")
    @Json(name = "is_one_slot")
    private int isOneSlot;
    @SerializedName("time_slot_date")
    @Json(name = "time_slot_date")
    private String timeSlotDate;
    /**
     * Starts as an empty TimeSlot, so a freshly built or parsed day returns a non-null selected
     * slot before the user picks one.
     */
    private TimeSlot selectedSlot = new TimeSlot();

    public static final Creator<DeliveryDay> CREATOR = new Creator<DeliveryDay>() {
        @Override
        public DeliveryDay createFromParcel(Parcel parcel) {
            return new DeliveryDay(parcel);
        }

        @Override
        public DeliveryDay[] newArray(int size) {
            return new DeliveryDay[size];
        }
    };

    public DeliveryDay() {
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public List<TimeSlot> getSlots() {
        return slots;
    }

    public void setSlots(List<TimeSlot> slots) {
        this.slots = slots;
    }


    public void setTimeSlotDate(String timeSlotDate) {
        this.timeSlotDate = timeSlotDate;
    }

    public String getTimeSlotDate() {
        return timeSlotDate;
    }

    public void setOneSlot(int oneSlot) {
        isOneSlot = oneSlot;
    }

    public boolean isOneSlot() {
        // Only the exact value 1 means true, so 0, 2 or -1 all give false.
        return isOneSlot == 1;
    }

    public TimeSlot getSelectedSlot() {
        return selectedSlot;
    }

    public void setSelectedSlot(TimeSlot selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dayName);
        parcel.writeTypedList(slots);
        parcel.writeInt(isOneSlot);
        parcel.writeString(timeSlotDate);
        // Written last, after the JSON-backed fields; the Parcel constructor reads it last as
        // well.
        parcel.writeParcelable(selectedSlot, i);

    }

    public DeliveryDay(Parcel parcel) {
        dayName = parcel.readString();
        // createTypedArrayList uses TimeSlot.CREATOR to rebuild each element written by
        // writeTypedList.
        slots = parcel.createTypedArrayList(TimeSlot.CREATOR);
        isOneSlot = parcel.readInt();
        timeSlotDate = parcel.readString();
        // This replaces the default empty TimeSlot with whatever was parcelled, including null if
        // null was written.
        selectedSlot=parcel.readParcelable(TimeSlot.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
