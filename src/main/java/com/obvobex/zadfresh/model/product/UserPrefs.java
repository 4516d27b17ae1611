/*
 * Customer order preferences carried as a nested object, annotated for both Moshi and Gson with
 * the same keys so that either library reads and writes identical JSON.
 */
package com.obvobex.zadfresh.model.product;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class UserPrefs {
    @Json(name = "replace_products")
    @SerializedName("replace_products")
    private int replaceProducts;
    @Json(name = "payment_method")
    @SerializedName("payment_method")
    private int paymentMethod;
    /**
     * A boolean here, while RequestOrderBody.toMap puts an int under the same
     * "english_speaker_only" key.
     */
    @Json(name = "english_speaker_only")
    @SerializedName("english_speaker_only")
    private boolean isEnglishSpeakerOnly;

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The accessor names end in Id while the field and key do not; they still read and write
     * replaceProducts.
     */
    public int getReplaceProductsId() {
        return replaceProducts;
    }

    public boolean isEnglishSpeakerOnly() {
        return isEnglishSpeakerOnly;
    }

    public void setEnglishSpeakerOnly(boolean englishSpeakerOnly) {
        isEnglishSpeakerOnly = englishSpeakerOnly;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReplaceProductsId(int replaceProducts) {
        this.replaceProducts = replaceProducts;
    }
}
