/*
 * Holds one page of products parsed by Gson from the reply's "data" object, with paging counters,
 * next and previous page links, and a name and cover image for the listing. It also implements
 * Parcelable so a page can be passed between Android components. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. A field added on one side must be added at the same position on the other, or every
 * later read is shifted.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductsResponseData implements Parcelable {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here; it is not part of the
     * parcel, so a copy rebuilt from a parcel always has it null.
     */
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("current_page")
    private Integer currentPage;
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("total")
    private Integer total;
    /**
     * Parsed from the nested JSON "data" array inside this object; these are the products of this
     * page.
     */
    @SerializedName("data")
    private List<Product> productsList;
    @SerializedName("from")
    private Integer from;
    @SerializedName("to")
    private Integer to;

    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("name")
    private String name;

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getName() {
        return name;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public List<Product> getProductsList() {
        return productsList;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setProductsList(List<Product> productsList) {
        this.productsList = productsList;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Rebuilds a page written by writeToParcel; the read order (name, coverImage, total, perPage,
     * currentPage, lastPage, nextPageUrl, from, to, products) must match the write order exactly,
     * since a Parcel carries no field names.
     */
    public ProductsResponseData(Parcel in) {
        name = in.readString();
        coverImage = in.readString();
        // Each nullable Integer is preceded by a presence byte (0 = null)
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
        if (in.readByte() == 0) {
            perPage = null;
        } else {
            perPage = in.readInt();
        }
        if (in.readByte() == 0) {
            currentPage = null;
        } else {
            currentPage = in.readInt();
        }
        if (in.readByte() == 0) {
            lastPage = null;
        } else {
            lastPage = in.readInt();
        }
        nextPageUrl = in.readString();

        if (in.readByte() == 0) {
            from = null;
        } else {
            from = in.readInt();
        }
        if (in.readByte() == 0) {
            to = null;
        } else {
            to = in.readInt();
        }
        // Uses Product.CREATOR to build each element; a list that was written as null comes back
        // null rather than empty.
        productsList = in.createTypedArrayList(Product.CREATOR);
    }

    /**
     * The Android framework uses this to create instances from a parcel and to size arrays of
     * them; newArray returns an array of nulls.
     */
    public static final Creator<ProductsResponseData> CREATOR = new Creator<ProductsResponseData>() {
        @Override
        public ProductsResponseData createFromParcel(Parcel in) {
            return new ProductsResponseData(in);
        }

        @Override
        public ProductsResponseData[] newArray(int size) {
            return new ProductsResponseData[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written directly because a Parcel string may be null. Each Integer gets a
     * presence byte first: a total of 42 writes byte 1 then int 42, while a null total writes only
     * byte 0, which the constructor reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(coverImage);
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
        if (perPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(perPage);
        }
        if (currentPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currentPage);
        }
        if (lastPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lastPage);
        }
        dest.writeString(nextPageUrl);
        if (from == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(from);
        }
        if (to == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(to);
        }
        // The list goes last, after to, and a null productsList is written as a null marker.
        dest.writeTypedList(productsList);
    }
}
