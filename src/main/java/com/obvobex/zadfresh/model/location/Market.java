/*
 * Describes one market as it arrives from the server through Gson and as it travels between
 * Android components in a Parcel. Many yes/no properties come as integer flags, and the is...
 * methods turn them into booleans where only the value 1 means true and null counts as false.
 * getVatRate supplies 5 when no rate was received. The Parcel format is positional: writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, and each nullable
 * Integer is preceded by a presence byte. Only some fields have setters; the rest can be set only
 * through Gson, the constructors or the Parcel.
 */
package com.obvobex.zadfresh.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Market implements Parcelable {


    /**
     * Android uses this to rebuild Market objects from a Parcel; createFromParcel hands the Parcel
     * to the Parcel constructor, which reads it in write order.
     */
    public static final Parcelable.Creator<Market> CREATOR = new Parcelable.Creator<Market>() {
        @Override
        public Market createFromParcel(Parcel source) {
            return new Market(source);
        }

        @Override
        public Market[] newArray(int size) {
            return new Market[size];
        }
    };
    private boolean isFrontView;
    /**
     * Boxed so a missing id stays null; writeToParcel flags that case with a 0 byte.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("color")
    private String color;

    /**
     * The JSON key is "dark_color", not "colorDark".
     */
    @SerializedName("dark_color")
    private String colorDark;

    @SerializedName("market_options_images")
    private List<String> marketOptionsImages;

    @SerializedName("market_options_names")
    private List<String> marketOptionsNames;

    @SerializedName("market_icon")
    private String marketIcon;

    @SerializedName("market_image")
    private String marketImage;

    /**
     * Filled from the JSON key "extra_icon"; getIcon and setIcon use it.
     */
    @SerializedName("extra_icon")
    private String icon;

    /**
     * Filled from the JSON key "extra_image" and exposed as getBackground.
     */
    @SerializedName("extra_image")
    private String background;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Integer flag; isHyper treats only 1 as true and null as false, so 2 gives false.
     */
    @SerializedName("is_hyper")
    private Integer isHyper;

    @SerializedName("delivery_description")
    private String deliveryDescription;

    @SerializedName("express_delivery")
    private Integer expressDelivery;

    /**
     * May be null when the JSON omits it; getVatRate then reports 5 rather than null.
     */
    @SerializedName("vat_rate")
    private Integer vatRate;

    /**
     * Primitive float, so a missing key leaves 0.0.
     */
    @SerializedName("minimum_order_price")
    private float minimumOrderPrice;

    /**
     * Returned as the raw int by getHasTimeSlots, with no 0/1 conversion.
     */
    @SerializedName("has_time_slots")
    private int hasTimeSlots;

    /**
     * Read both raw through getRootCategory and as a flag through isRootCategory, which is true
     * only for 1.
     */
    @SerializedName("root_category")
    private int rootCategory;

    @SerializedName("full_width")
    private int fullWidth;

    @SerializedName("delivery_time")
    private String deliveryTime;

    /**
     * Both isCharity and isForCharity test this field for the value 1.
     */
    @SerializedName("is_charity")
    private int isCharity;

    @SerializedName("nearest_branch_id")
    private String nearestBranchId;

    @SerializedName("start_at")
    private String startAt;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("display_type")
    private Integer displayType;

    @SerializedName("market_fees")
    private String marketFees;

    /**
     * JSON boolean read under the key "unknown_products_allowed"; the parcel stores it as one
     * byte.
     */
    @SerializedName("unknown_products_allowed")
    private boolean isUnknownFeatureAllowed;

    /**
     * Text as received, like the coordinates below; no numeric parsing happens in this class.
     */
    @SerializedName("market_distance")
    private String marketDistance;

    @SerializedName("google_address")
    private String googleAddress;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    private int isOpen;
    private boolean isResturant;

    @SerializedName("last_order")
    private LastOrder lastOrder;

    /**
     * Integer flag read by isTopView, which maps null and anything but 1 to false.
     */
    @SerializedName("is_top_view")
    private Integer isTopView;

    @SerializedName("priority")
    private Integer priority;
    /**
     * Integer flag; isBaqalah returns true only when it is non-null and equal to 1.
     */
    @SerializedName("is_baqalah")
    private Integer isBaqalah;



    /**
     * isBaqalah comes right after isHyper in the parameter list although it is assigned last, so
     * match arguments by position with care. isOpen, isResturant and isFrontView are not
     * parameters and keep their defaults of 0 and false.
     */
    public Market(Integer id, String color, String colorDark, List<String> marketOptionsImages, List<String> marketOptionsNames,
                  String marketIcon, String marketImage, String icon, String background, String code,
                  String name, Integer isHyper, Integer isBaqalah, String deliveryDescription, LastOrder lastOrder,
                  Integer expressDelivery, Integer vatRate, float minimumOrderPrice, int hasTimeSlots,
                  int rootCategory, int fullWidth, String deliveryTime, int isCharity, String nearestBranchId,
                  String startAt, String endAt, Integer displayType, String marketFees, boolean isUnknownFeatureAllowed,
                  String marketDistance, String googleAddress, String longitude, String latitude,
                  Integer isTopView, Integer priority) {
        this.id = id;
        this.color = color;
        this.colorDark = colorDark;
        this.marketOptionsImages = marketOptionsImages;
        this.marketOptionsNames = marketOptionsNames;
        this.marketIcon = marketIcon;
        this.marketImage = marketImage;
        this.icon = icon;
        this.background = background;
        this.code = code;
        this.name = name;
        this.isHyper = isHyper;
        this.deliveryDescription = deliveryDescription;
        this.lastOrder = lastOrder;
        this.expressDelivery = expressDelivery;
        this.vatRate = vatRate;
        this.minimumOrderPrice = minimumOrderPrice;
        this.hasTimeSlots = hasTimeSlots;
        this.rootCategory = rootCategory;
        this.fullWidth = fullWidth;
        this.deliveryTime = deliveryTime;
        this.isCharity = isCharity;
        this.nearestBranchId = nearestBranchId;
        this.startAt = startAt;
        this.endAt = endAt;
        this.displayType = displayType;
        this.marketFees = marketFees;
        this.isUnknownFeatureAllowed = isUnknownFeatureAllowed;
        this.marketDistance = marketDistance;
        this.googleAddress = googleAddress;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isTopView = isTopView;
        this.priority = priority;
        this.isBaqalah = isBaqalah;
    }


    public String getBackground() {
        return background;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getDeliveryDescription() {
        return deliveryDescription;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getGoogleAddress() {
        return googleAddress;
    }

    public int getHasTimeSlots() {
        return hasTimeSlots;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public LastOrder getLastOrder() {
        return lastOrder;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarketDistance() {
        return marketDistance;
    }

    public String getMarketFees() {
        return marketFees;
    }

    public String getMarketIcon() {
        return marketIcon;
    }

    public String getMarketImage() {
        return marketImage;
    }

    public List<String> getMarketOptionsImages() {
        return marketOptionsImages;
    }

    public List<String> getMarketOptionsNames() {
        return marketOptionsNames;
    }

    public float getMinimumOrderPrice() {
        return minimumOrderPrice;
    }

    public String getName() {
        return name;
    }

    public String getNearestBranchId() {
        return nearestBranchId;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getRootCategory() {
        return rootCategory;
    }

    public String getStartAt() {
        return startAt;
    }

    /**
     * Falls back to 5 when no rate is set: a null vatRate returns 5, while a stored 0 returns 0.
     */
    public Integer getVatRate() {
        if (vatRate != null) {
            return vatRate;
        } else return 5;
    }

    /**
     * The null check runs first so that unboxing a missing value cannot throw; for example null
     * gives false and 1 gives true.
     */
    public boolean isBaqalah() {
        return isBaqalah != null && isBaqalah == 1;
    }

    public boolean isCharity() {
        return isCharity == 1;
    }

    /**
     * Same test as isCharity, on the same field.
     */
    public boolean isForCharity() {
        return isCharity == 1;
    }

    public boolean isFrontView() {
        return isFrontView;
    }

    public boolean isFullWidth() {
        return fullWidth == 1;
    }

    /**
     * Null-safe: null gives false, 1 gives true and any other value such as 0 or 2 gives false.
     */
    public boolean isHyper() {
        return isHyper == null ? false : isHyper == 1;
    }

    /**
     * True only for 1; any other stored value, including the default 0, means closed.
     */
    public boolean isOpen() {
        return isOpen == 1;
    }

    public boolean isResturant() {
        return isResturant;
    }

    public boolean isRootCategory() {
        return rootCategory == 1;
    }

    /**
     * Returns a boxed Boolean, but the expression never yields null: null and values other than 1
     * both give false.
     */
    public Boolean isTopView() {
        return isTopView == null ? false : isTopView == 1;
    }

    public boolean isUnknownFeatureAllowed() {
        return isUnknownFeatureAllowed;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFrontView(boolean frontView) {
        isFrontView = frontView;
    }

    public void setGoogleAddress(String googleAddress) {
        this.googleAddress = googleAddress;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Turns the boolean into the 1/0 flag that isOpen and the parcel work with.
     */
    public void setIsOpen(boolean open) {
        if (open)
            isOpen = 1;
        else
            isOpen = 0;
    }

    public void setIsTopView(Integer topView) {
        isTopView = topView;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setResturant(boolean resturant) {
        isResturant = resturant;
    }

    public void setVatRate(Integer vatRate) {
        this.vatRate = vatRate;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer is written as a presence byte and then, only if present, its int: an
     * id of null writes just 0, an id of 7 writes 1 and then 7. Booleans go out as single bytes 1
     * or 0. Any field added or moved here must be added or moved in the same place in the Parcel
     * constructor, or every later read is misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets the reader tell a missing id from a real value, which a bare int
        // could not.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.color);
        dest.writeString(this.colorDark);
        // A null list is recorded as null, and createStringArrayList later returns null for it, so
        // null lists survive the round trip.
        dest.writeStringList(this.marketOptionsImages);
        dest.writeStringList(this.marketOptionsNames);
        dest.writeString(this.marketIcon);
        dest.writeString(this.marketImage);
        dest.writeString(this.icon);
        dest.writeString(this.background);
        dest.writeString(this.code);
        dest.writeString(this.name);
        if (this.isHyper == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isHyper);
        }
        dest.writeString(this.deliveryDescription);
        if (this.expressDelivery == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.expressDelivery);
        }
        if (this.vatRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vatRate);
        }
        // Primitive fields need no presence byte because they always hold a value.
        dest.writeFloat(this.minimumOrderPrice);
        dest.writeInt(this.hasTimeSlots);
        dest.writeInt(this.rootCategory);
        dest.writeInt(this.fullWidth);
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.isCharity);
        dest.writeString(this.nearestBranchId);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        if (this.displayType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.displayType);
        }
        dest.writeString(this.marketFees);
        // The boolean is encoded as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (this.isUnknownFeatureAllowed ? 1 : 0));
        dest.writeString(this.marketDistance);
        dest.writeString(this.googleAddress);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        // Stored as the raw int, so whatever value isOpen held, not just 0 or 1, comes back.
        dest.writeInt(this.isOpen);
        dest.writeByte((byte) (this.isResturant ? 1 : 0));
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; a presence byte of 0
     * restores null, otherwise the following int is read.
     */
    public Market(Parcel in) {
        // This byte is the presence flag written before id; it has to be read before deciding
        // whether an int follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.color = in.readString();
        this.colorDark = in.readString();
        this.marketOptionsImages = in.createStringArrayList();
        this.marketOptionsNames = in.createStringArrayList();
        this.marketIcon = in.readString();
        this.marketImage = in.readString();
        this.icon = in.readString();
        this.background = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.isHyper = null;
        } else {
            this.isHyper = in.readInt();
        }
        this.deliveryDescription = in.readString();
        if (in.readByte() == 0) {
            this.expressDelivery = null;
        } else {
            this.expressDelivery = in.readInt();
        }
        if (in.readByte() == 0) {
            this.vatRate = null;
        } else {
            this.vatRate = in.readInt();
        }
        this.minimumOrderPrice = in.readFloat();
        this.hasTimeSlots = in.readInt();
        this.rootCategory = in.readInt();
        this.fullWidth = in.readInt();
        this.deliveryTime = in.readString();
        this.isCharity = in.readInt();
        this.nearestBranchId = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        if (in.readByte() == 0) {
            this.displayType = null;
        } else {
            this.displayType = in.readInt();
        }
        this.marketFees = in.readString();
        // Any non-zero byte becomes true, matching the 1/0 written for this flag.
        this.isUnknownFeatureAllowed = in.readByte() != 0;
        this.marketDistance = in.readString();
        this.googleAddress = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.isOpen = in.readInt();
        // Last value read, matching the last byte written; anything added to the parcel must be
        // read after this in the same order it was written.
        this.isResturant = in.readByte() != 0;
    }
}
