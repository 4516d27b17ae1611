/*
 * A parcelable pair of string ids for one piece of deep-link content. DeepLinkData writes lists of
 * these into a Parcel and reads them back through CREATOR.
 */
package com.obvobex.zadfresh.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class Content implements Parcelable {

    private String contentId;
    private String marketId;

    public Content(String contentId, String marketId) {
        this.contentId = contentId;
        this.marketId = marketId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes contentId and then marketId. The Parcel constructor reads in the same order, so
     * change both methods together or the two ids will swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.marketId);
    }

    /**
     * A null id is written and read back as null, so either field can round-trip empty.
     */
    public Content(Parcel in) {
        this.contentId = in.readString();
        this.marketId = in.readString();
    }

    /**
     * DeepLinkData's createTypedArrayList uses this to rebuild each element; newArray only
     * allocates the array.
     */
    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
