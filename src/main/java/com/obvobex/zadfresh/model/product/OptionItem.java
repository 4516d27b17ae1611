/*
 * Describes one selectable choice inside a CustomOptions group: id, name, weight, the owning
 * option id, a default-selected flag and a price kept as a string. Gson fills these fields from
 * the server keys, while isChecked is UI state that belongs only to the live object. As a
 * Parcelable, writeToParcel and the Parcel constructor must walk the fields in the same order.
 * They use a presence byte before each nullable Integer and a three-state byte for the Boolean.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptionItem implements Parcelable {

    //region Member Variables
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("weight")
    private Integer weight;

    @SerializedName("customization_option_id")
    private Integer customizationOptionId;

    @SerializedName("default_selected")
    private Boolean defaultSelected;

    @SerializedName("price")
    private String price;
    /**
     * Marked transient, so Gson neither reads nor writes it, and it is not parceled either; a
     * freshly parsed or unparceled item always starts unchecked.
     */
    private transient boolean isChecked;

    //endregion

    //region Constructors
    public OptionItem(Integer id, String name, Integer weight, Integer customizationOptionId, Boolean defaultSelected, String price) {
        this.id = id;
        this.name = name;
        this.weight = weight;
        this.customizationOptionId = customizationOptionId;
        this.defaultSelected = defaultSelected;
        this.price = price;
    }

    //endregion

    //region Getter/Setter ,..

    public Integer getCustomizationOptionId() {
        return customizationOptionId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Integer getWeight() {
        return weight;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDefaultSelected() {
        // Treats a null flag as false, so an absent "default_selected" key means not selected.
        return Boolean.TRUE.equals(defaultSelected);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCustomizationOptionId(Integer customizationOptionId) {
        this.customizationOptionId = customizationOptionId;
    }

    public void setDefaultSelected(Boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence marker: 0 means null with no int after it, 1 means the int follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.name);
        if (this.weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weight);
        }
        if (this.customizationOptionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.customizationOptionId);
        }
        // Three states in one byte: 0 null, 1 true, 2 false, e.g. a false flag writes 2.
        dest.writeByte(this.defaultSelected == null ? (byte) 0 : this.defaultSelected ? (byte) 1 : (byte) 2);
        dest.writeString(this.price);
    }

    public OptionItem(Parcel in) {
        // Reads mirror the write order exactly; a marker of 0 means the value was null and no int
        // follows it.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.weight = null;
        } else {
            this.weight = in.readInt();
        }
        if (in.readByte() == 0) {
            this.customizationOptionId = null;
        } else {
            this.customizationOptionId = in.readInt();
        }
        byte tmpDefaultSelected = in.readByte();
        // Byte 0 restores null, 1 restores true, and 2 restores false.
        this.defaultSelected = tmpDefaultSelected == 0 ? null : tmpDefaultSelected == 1;
        this.price = in.readString();
    }

    /**
     * Passed to createTypedArrayList in the Parcel constructor of CustomOptions to rebuild each
     * item of its list.
     */
    public static final Creator<OptionItem> CREATOR = new Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel source) {
            return new OptionItem(source);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };
}
