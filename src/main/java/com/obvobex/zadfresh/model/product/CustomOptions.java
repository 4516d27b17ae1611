/*
 * Describes one customization group for a product: its id, name, weight, the minimum and maximum
 * number of choices and the OptionItem choices themselves. Gson reads it, and it passes between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must agree on
 * order: id, name, weight, max selection, min selection, then items. Each nullable Integer is
 * preceded by a presence byte so null can be told apart from a real value. The item list is
 * written and rebuilt through OptionItem's own parceling.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomOptions implements Parcelable {

    //region Constructors
    public CustomOptions(Integer id, String name, Integer weight, Integer maxSelection, Integer minSelection, List<OptionItem> items) {
        this.id = id;
        this.name = name;
        this.weight = weight;
        this.maxSelection = maxSelection;
        this.minSelection = minSelection;
        this.items = items;
    }
    //endregion

    public static final Creator<CustomOptions> CREATOR = new Creator<CustomOptions>() {
        @Override
        public CustomOptions createFromParcel(Parcel source) {
            return new CustomOptions(source);
        }

        @Override
        public CustomOptions[] newArray(int size) {
            return new CustomOptions[size];
        }
    };


    //region Member Variables

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("weight")
    private Integer weight;

    /**
     * Boxed like the other numbers, so a key missing from the JSON keeps null here rather than 0.
     */
    @SerializedName("max_selection")
    private Integer maxSelection;

    @SerializedName("min_selection")
    private Integer minSelection;

    @SerializedName("items")
    private List<OptionItem> items;

    //endregion

    //region Getter/Setter ,..
    public Integer getId() {
        return id;
    }

    public List<OptionItem> getItems() {
        return items;
    }

    public Integer getMaxSelection() {
        return maxSelection;
    }

    public Integer getMinSelection() {
        return minSelection;
    }

    public String getName() {
        return name;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<OptionItem> items) {
        this.items = items;
    }

    public void setMaxSelection(Integer maxSelection) {
        this.maxSelection = maxSelection;
    }

    public void setMinSelection(Integer minSelection) {
        this.minSelection = minSelection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte marks null and nothing else follows; a 1 byte is followed by the int, e.g. id
        // 12 becomes marker 1 then int 12.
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
        if (this.maxSelection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.maxSelection);
        }
        if (this.minSelection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.minSelection);
        }
        // Writes the list size followed by each OptionItem via its own writeToParcel; a null list
        // is written as size -1.
        dest.writeTypedList(this.items);
    }

    public CustomOptions(Parcel in) {
        // Each marker must be read before its value; if it is 0, no int was written, so reading
        // one would consume the next field.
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
            this.maxSelection = null;
        } else {
            this.maxSelection = in.readInt();
        }
        if (in.readByte() == 0) {
            this.minSelection = null;
        } else {
            this.minSelection = in.readInt();
        }
        // Uses OptionItem.CREATOR to rebuild each element; a size of -1 gives back a null list.
        this.items = in.createTypedArrayList(OptionItem.CREATOR);
    }
    //endregion
}
