/*
 * Holds one filter group that Gson decodes together with its FiltersItems options and that Android
 * can pass in a Parcel. The parcel carries only paramCode and title, written and read in that
 * order. A copy rebuilt through CREATOR or readFromParcel therefore has a null filtersItems list.
 */
package com.obvobex.zadfresh.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Filters implements Parcelable {

    /**
     * Required static field through which Android rebuilds instances from a Parcel, one at a time
     * or as a sized array.
     */
    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(int size) {
            return new Filters[size];
        }
    };
    @SerializedName("param_code")
    private String paramCode;
    @SerializedName("title")
    private String title;
    @SerializedName("options")
    private List<FiltersItems> filtersItems = null;

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other swaps the
     * two strings.
     */
    public Filters(Parcel in) {
        paramCode = in.readString();
        title = in.readString();
    }

    public List<FiltersItems> getFiltersItems() {
        return filtersItems;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getTitle() {
        return title;
    }

    public void setFiltersItems(List<FiltersItems> filtersItems) {
        this.filtersItems = filtersItems;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paramCode);
        dest.writeString(this.title);
    }

    /**
     * Repeats the constructor's read sequence on an existing instance, leaving filtersItems
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this.paramCode = source.readString();
        this.title = source.readString();
    }

    /**
     * Returns 0 to declare that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
