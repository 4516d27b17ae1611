/*
 * Describes one wallet entry read from JSON by Gson or Moshi, with each field mapped under the
 * same key for both libraries. Setters let code build or change entries by hand, and WalletValues
 * holds a list of them.
 */
package com.obvobex.zadfresh.model.wallet;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class WalletItem {

    @SerializedName("amount")
    @Json(name = "amount")
    private String Amount;

    @SerializedName("color")
    @Json(name = "color")
    private String Color;

    @SerializedName("expire_date")
    @Json(name = "expire_date")
    private String ExpireDate;

    @SerializedName("is_used")
    @Json(name = "is_used")
    private Long IsUsed;

    @SerializedName("status")
    @Json(name = "status")
    private String Status;

    @SerializedName("title")
    @Json(name = "title")
    private String Title;

    @SerializedName("id")
    @Json(name = "id")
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
