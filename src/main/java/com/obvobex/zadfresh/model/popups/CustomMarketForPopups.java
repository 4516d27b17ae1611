/*
 * Holds one market's id and root category, mapped by Gson from the "id" and "root_category" keys;
 * PopupsRequest carries a list of these under "markets".
 */
package com.obvobex.zadfresh.model.popups;

import com.google.gson.annotations.SerializedName;

public class CustomMarketForPopups {

    //region Members Variables
    @SerializedName("id")
    private int mId;

    /**
     * Both fields are primitive ints, so a key missing from the JSON leaves its field at 0 rather
     * than null.
     */
    @SerializedName("root_category")
    private int mRootCategory;
    //endregion

    //region Constructors
    public CustomMarketForPopups(int mId, int mRootCategory) {
        this.mId = mId;
        this.mRootCategory = mRootCategory;
    }
    //endregion

    //region Getter/Setter ,..
    public int getId() {
        return mId;
    }

    public int getRootCategory() {
        return mRootCategory;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setRootCategory(int mRootCategory) {
        this.mRootCategory = mRootCategory;
    }
    //endregion
}
