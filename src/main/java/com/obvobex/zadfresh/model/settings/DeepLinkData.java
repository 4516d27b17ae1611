/*
 * Holds a parsed deep link: a content type, either a numeric content id or a text action, a market
 * id and an optional list of Content entries. setContentIdOrAction sorts an untyped value into
 * contentId or action. writeToParcel and the Parcel constructor move all five fields, the nested
 * list included, in one fixed order.
 */
package com.obvobex.zadfresh.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeepLinkData implements Parcelable {

    private String contentType;
    private int contentId;
    private int marketId;
    private String action;
    private List<Content> contentList;

    public DeepLinkData() {
    }

    public String getAction() {
        return action;
    }

    public int getContentId() {
        return contentId;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    public String getContentType() {
        return contentType;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * Numbers are expected as Double. For example, 12.0 sets contentId to 12, and 12.9 also gives
     * 12 because intValue truncates. A String such as "open" fails the Double cast, lands in the
     * ClassCastException branch and becomes the action. A null passes the cast but fails on
     * intValue, and the general catch swallows that, so neither field changes. Each call sets at
     * most one field, and the other keeps its earlier value.
     */
    public void setContentIdOrAction(Object object) {
        try {
            Double dValue = (Double) object;
            setContentId(dValue.intValue());
        } catch (ClassCastException e) {
            action = (String) object;
        } catch (Exception ignore) {
            //Nothing to do
        }
    }

    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentType);
        dest.writeInt(this.contentId);
        dest.writeInt(this.marketId);
        dest.writeString(this.action);
        // A null list is written as a length of -1 and read back as null by createTypedArrayList,
        // so a null list and an empty list stay distinct.
        dest.writeTypedList(this.contentList);
    }

    public DeepLinkData(Parcel in) {
        this.contentType = in.readString();
        this.contentId = in.readInt();
        this.marketId = in.readInt();
        this.action = in.readString();
        this.contentList = in.createTypedArrayList(Content.CREATOR);
    }

    public static final Parcelable.Creator<DeepLinkData> CREATOR = new Parcelable.Creator<DeepLinkData>() {
        @Override
        public DeepLinkData createFromParcel(Parcel source) {
            return new DeepLinkData(source);
        }

        @Override
        public DeepLinkData[] newArray(int size) {
            return new DeepLinkData[size];
        }
    };
}
