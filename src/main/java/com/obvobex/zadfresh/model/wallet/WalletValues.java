package com.obvobex.zadfresh.model.wallet;

import java.util.List;

import unnamed.g54;
import unnamed.nb3;

/**
 * Holds one page of wallet items with its page number and next page URL. The item list can be
 * null, not only empty, when unset.
 */
public class WalletValues {
    @nb3("current_page")
    @g54(name = "current_page")
    private Long CurrentPage;

    @nb3("data")
    @g54(name = "data")
    private List<WalletItem> walletItems;

    @nb3("next_page_url")
    @g54(name = "next_page_url")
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
