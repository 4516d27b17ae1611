/*
 * Request body that Gson serializes as a single "markets" array, each entry a
 * CustomMarketForPopups with an id and a root category.
 */
package com.obvobex.zadfresh.model.popups;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PopupsRequest {

    //region Member Variables
    @SerializedName("markets")
    private List<CustomMarketForPopups> marketInfoList;
    //endregion

    //region Getter/Setter ,..

    public List<CustomMarketForPopups> getMarketInfoList() {
        return marketInfoList;
    }

    public void setMarketInfoList(List<CustomMarketForPopups> marketInfoList) {
        this.marketInfoList = marketInfoList;
    }
    //endregion
}
