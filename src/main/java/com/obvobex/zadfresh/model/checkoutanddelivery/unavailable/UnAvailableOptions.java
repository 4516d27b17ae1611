/*
 * Carries an id, a title and content with their colors, an icon URL and two icon colors, one for a
 * list and one for a popup. The object is read from JSON and moved between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: the
 * nullable id comes first behind a presence byte, then the seven strings. The only constructor
 * takes a Parcel, so instances come from CREATOR or from a JSON library rather than plain
 * construction.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery.unavailable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class UnAvailableOptions implements Parcelable {
    @SerializedName("id")
    @Json(name = "id")
    private Integer id;
    @SerializedName("title")
    @Json(name = "title")
    private String title;
    @SerializedName("content")
    @Json(name = "content")
    private String content;
    @SerializedName("title_color")
    @Json(name = "title_color")
    private String titleColor;
    @SerializedName("content_color")
    @Json(name = "content_color")
    private String contentColor;
    @SerializedName("icon_url")
    @Json(name = "icon_url")
    private String iconUrl;
    @SerializedName("icon_color_in_list")
    @Json(name = "icon_color_in_list")
    private String iconColorInList;
    @SerializedName("icon_color_in_pop")
    @Json(name = "icon_color_in_pop")
    private String iconColorInPop;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A presence byte of 0 means id
     * was null; otherwise the int that follows is the id.
     */
    public UnAvailableOptions(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        content = in.readString();
        titleColor = in.readString();
        contentColor = in.readString();
        iconUrl = in.readString();
        iconColorInList = in.readString();
        iconColorInPop = in.readString();
    }

    /**
     * Used by Android to recreate single instances and arrays from a Parcel; createFromParcel goes
     * through the Parcel constructor above.
     */
    public static final Creator<UnAvailableOptions> CREATOR = new Creator<UnAvailableOptions>() {
        @Override
        public UnAvailableOptions createFromParcel(Parcel in) {
            return new UnAvailableOptions(in);
        }

        @Override
        public UnAvailableOptions[] newArray(int size) {
            return new UnAvailableOptions[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getIconColorInList() {
        return iconColorInList;
    }

    public String getIconColorInPop() {
        return iconColorInPop;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public void setIconColorInList(String iconColorInList) {
        this.iconColorInList = iconColorInList;
    }

    public void setIconColorInPop(String iconColorInPop) {
        this.iconColorInPop = iconColorInPop;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only 0 when id is null, otherwise 1 and then the value, because writeInt has no
        // null form; for example, id 3 becomes byte 1 then int 3.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        // Any of these strings may be null, because writeString records null and readString
        // returns it. Their order must stay in step with the Parcel constructor.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(titleColor);
        dest.writeString(contentColor);
        dest.writeString(iconUrl);
        dest.writeString(iconColorInList);
        dest.writeString(iconColorInPop);
    }
}
