/*
 * Describes one popup from the settings "popups" array: where it shows, its action, image, link,
 * an embedded Product, and several numeric ids and flags. Gson fills it from JSON. The Parcel
 * constructor and writeToParcel copy every field in one fixed order so the popup can travel as a
 * Parcelable. The four boxed Integer fields may be null, so the Parcel format puts a presence byte
 * before each of them.
 */
package com.obvobex.zadfresh.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvobex.zadfresh.model.product.Product;

import com.google.gson.annotations.SerializedName;

public class Popup implements Parcelable {

    /**
     * Rebuilds each Popup through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<Popup> CREATOR = new Creator<Popup>() {
        @Override
        public Popup createFromParcel(Parcel source) {
            return new Popup(source);
        }

        @Override
        public Popup[] newArray(int size) {
            return new Popup[size];
        }
    };
    @SerializedName("id")
    private Integer id;
    @SerializedName("show_in_screen")
    private String showInScreen;
    @SerializedName("action")
    private String action;
    @SerializedName("image")
    private String image;
    /**
     * The nested Product parsed from the "object" key. writeParcelable stores its class name along
     * with its data.
     */
    @SerializedName("object")
    private Product object;
    @SerializedName("active")
    private Integer active;
    @SerializedName("object_id")
    private Integer objectId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("type")
    private Integer type;
    /**
     * helperObjectId, repeatable and marketId are primitives. A missing key leaves them at 0, and
     * they are parcelled as plain ints without the presence byte the Integer fields use.
     */
    @SerializedName("helper_object_id")
    private int helperObjectId;
    @SerializedName("repeatable")
    private int repeatable;
    @SerializedName("link")
    private String link;
    @SerializedName("market_id")
    private int marketId;

    public Popup(Parcel parcel) {
        // A leading byte of 0 means the Integer was null and no int follows; 1 means an int
        // follows. For id = 7 the Parcel holds byte 1 and then int 7, and for id = null it holds
        // only byte 0.
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readInt();
        }
        showInScreen = parcel.readString();
        action = parcel.readString();
        image = parcel.readString();
        // Product's class loader lets the Parcel find the Product class when unmarshalling. A
        // Product written as null is read back as null.
        object = parcel.readParcelable(Product.class.getClassLoader());
        if (parcel.readByte() == 0) {
            active = null;
        } else {
            active = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            objectId = null;
        } else {
            objectId = parcel.readInt();
        }
        createdAt = parcel.readString();
        updatedAt = parcel.readString();
        if (parcel.readByte() == 0) {
            type = null;
        } else {
            type = parcel.readInt();
        }
        // These reads follow writeToParcel exactly. A new field must be written and read at the
        // same position, or every later value is misread.
        helperObjectId = parcel.readInt();
        repeatable = parcel.readInt();
        link = parcel.readString();
        marketId = parcel.readInt();
    }

    public String getAction() {
        return action;
    }

    public Integer getActive() {
        return active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getHelperObjectId() {
        return helperObjectId;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getMarketId() {
        return marketId;
    }

    public Product getObject() {
        return object;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public int getRepeatable() {
        return repeatable;
    }

    public String getShowInScreen() {
        return showInScreen;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHelperObjectId(int helperObjectId) {
        this.helperObjectId = helperObjectId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public void setObject(Product object) {
        this.object = object;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setRepeatable(int repeatable) {
        this.repeatable = repeatable;
    }

    public void setShowInScreen(String showInScreen) {
        this.showInScreen = showInScreen;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor. Each nullable Integer first gets a 0 or 1 byte, while
     * strings and primitives are written directly, in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(showInScreen);
        dest.writeString(action);
        dest.writeString(image);
        // The flags are passed on so the nested Product is written with the same flags as this
        // popup.
        dest.writeParcelable(object, flags);
        if (active == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(active);
        }
        if (objectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectId);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeInt(helperObjectId);
        dest.writeInt(repeatable);
        dest.writeString(link);
        dest.writeInt(marketId);
    }
}
