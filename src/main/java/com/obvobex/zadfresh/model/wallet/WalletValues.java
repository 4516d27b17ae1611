/*
 * Holds one page of wallet items: the page number from current_page, the items under data, and the
 * link to the following page.
 */
package com.obvobex.zadfresh.model.wallet;

import java.util.List;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class WalletValues {
    @SerializedName("current_page")
    @Json(name = "current_page")
    private Long CurrentPage;

    @SerializedName("data")
    @Json(name = "data")
    private List<WalletItem> walletItems;

    @SerializedName("next_page_url")
    @Json(name = "next_page_url")
    private String NextPageUrl;

    public Long getCurrentPage() {
        return CurrentPage;
    }

    public String getNextPageUrl() {
        return NextPageUrl;
    }

    public List<WalletItem> getWalletItems() {
        return walletItems;
    }

    public void setCurrentPage(Long currentPage) {
        CurrentPage = currentPage;
    }

    public void setNextPageUrl(String nextPageUrl) {
        NextPageUrl = nextPageUrl;
    }

    public void setWalletItems(List<WalletItem> walletItems) {
        this.walletItems = walletItems;
    }
}
