package com.obvobex.zadfresh.model.wallet;

import unnamed.g54;
import unnamed.nb3;

/**
 * One wallet entry. Amount and expiry date are Strings, so any parsing or format checks fall to
 * callers.
 */
public class WalletItem {

    @nb3("amount")
    @g54(name = "amount")
    private String Amount;

    @nb3("color")
    @g54(name = "color")
    private String Color;

    @nb3("expire_date")
    @g54(name = "expire_date")
    private String ExpireDate;

    /**
     * IsUsed is a boxed Long, not a boolean, and may be null; unboxing it unchecked throws.
     */
    @nb3("is_used")
    @g54(name = "is_used")
    private Long IsUsed;

    @nb3("status")
    @g54(name = "status")
    private String Status;

    @nb3("title")
    @g54(name = "title")
    private String Title;

    /**
     * The id is a boxed Integer that may be null, while ValidationBody takes an int, so check
     * before passing it.
     */
    @nb3("id")
    @g54(name = "id")
    private Integer walletItemId;

    public String getAmount() {
        return Amount;
    }

    public String getColor() {
        return Color;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public Long getIsUsed() {
        return IsUsed;
    }

    public String getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public Integer getWalletItemId() {
        return walletItemId;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public void setIsUsed(Long isUsed) {
        IsUsed = isUsed;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWalletItemId(Integer walletItemId) {
        this.walletItemId = walletItemId;
    }
}
