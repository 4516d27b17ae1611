/*
 * Describes one price offer attached to a product: its type, id, end date, new price, tag colour
 * and message, and daily and total usage counters with their limits, all mapped from JSON keys by
 * Gson. It is carried between components as a Parcelable, with writeToParcel and the Parcel
 * constructor handling the ten fields in the same order and kinds. Dates and prices stay as
 * strings, and counters are not compared against their limits anywhere in this class.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductOffer implements Parcelable {

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<ProductOffer> CREATOR = new Creator<ProductOffer>() {
        @Override
        public ProductOffer createFromParcel(Parcel in) {
            return new ProductOffer(in);
        }

        @Override
        public ProductOffer[] newArray(int size) {
            return new ProductOffer[size];
        }
    };
    @SerializedName("offer_type")
    private String offerType;
    @SerializedName("offer_id")
    private int offerId;
    @SerializedName("offer_end_date")
    private String offerEndDate;
    @SerializedName("new_price")
    private String newPrice;
    @SerializedName("tag_color")
    private String tagColor;
    @SerializedName("tag_message")
    private String tagMessage;
    /**
     * Int counters stay at 0 when Gson finds no matching key, so a missing limit reads as 0 rather
     * than as absent.
     */
    @SerializedName("uses_per_day")
    private int usesPerDay;
    @SerializedName("total_uses")
    private int totalUses;
    @SerializedName("max_uses_per_day")
    private int maxUsesPerDay;
    @SerializedName("max_total_uses")
    private int maxTotalUses;

    /**
     * Stores every argument as given; counters and limits are not checked against each other.
     */
    public ProductOffer(String offerType, int offerId, String offerEndDate, String newPrice, String tagColor, String tagMessage, int usesPerDay, int totalUses, int maxUsesPerDay, int maxTotalUses) {
        this.offerType = offerType;
        this.offerId = offerId;
        this.offerEndDate = offerEndDate;
        this.newPrice = newPrice;
        this.tagColor = tagColor;
        this.tagMessage = tagMessage;
        this.usesPerDay = usesPerDay;
        this.totalUses = totalUses;
        this.maxUsesPerDay = maxUsesPerDay;
        this.maxTotalUses = maxTotalUses;
    }

    /**
     * Reads strings and ints in the same sequence writeToParcel writes them; an extra or missing
     * read shifts every following field.
     */
    public ProductOffer(Parcel in) {
        offerType = in.readString();
        offerId = in.readInt();
        offerEndDate = in.readString();
        newPrice = in.readString();
        tagColor = in.readString();
        tagMessage = in.readString();
        usesPerDay = in.readInt();
        totalUses = in.readInt();
        maxUsesPerDay = in.readInt();
        maxTotalUses = in.readInt();
    }

    public int getMaxTotalUses() {
        return maxTotalUses;
    }

    public int getMaxUsesPerDay() {
        return maxUsesPerDay;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getOfferEndDate() {
        return offerEndDate;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagMessage() {
        return tagMessage;
    }

    public int getTotalUses() {
        return totalUses;
    }

    public int getUsesPerDay() {
        return usesPerDay;
    }

    public void setMaxTotalUses(int maxTotalUses) {
        this.maxTotalUses = maxTotalUses;
    }

    public void setMaxUsesPerDay(int maxUsesPerDay) {
        this.maxUsesPerDay = maxUsesPerDay;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public void setOfferEndDate(String offerEndDate) {
        this.offerEndDate = offerEndDate;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTotalUses(int totalUses) {
        this.totalUses = totalUses;
    }

    /**
     * Writes the tagMessage field that getTagMessage reads.
     */
    public void setTsgMessage(String tagMessage) {
        this.tagMessage = tagMessage;
    }

    public void setUsesPerDay(int usesPerDay) {
        this.usesPerDay = usesPerDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and six ints in fixed order. Null strings are written as null and read
     * back as null, but the int fields have no null state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerType);
        dest.writeInt(offerId);
        dest.writeString(offerEndDate);
        dest.writeString(newPrice);
        dest.writeString(tagColor);
        dest.writeString(tagMessage);
        dest.writeInt(usesPerDay);
        dest.writeInt(totalUses);
        dest.writeInt(maxUsesPerDay);
        dest.writeInt(maxTotalUses);
    }
}
