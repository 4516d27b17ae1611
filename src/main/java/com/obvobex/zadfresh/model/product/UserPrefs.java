package com.obvobex.zadfresh.model.product;

import unnamed.JsonFieldName;
import unnamed.PropertyName;

/**
 * Each field carries the same key in both annotations. Renaming one annotation without the other
 * makes the two mappings disagree.
 */
public class UserPrefs {
    @PropertyName(name = "replace_products")
    @JsonFieldName("replace_products")
    private int replaceProducts;
    @PropertyName(name = "payment_method")
    @JsonFieldName("payment_method")
    private int paymentMethod;
    @PropertyName(name = "english_speaker_only")
    @JsonFieldName("english_speaker_only")
    private boolean isEnglishSpeakerOnly;

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The accessor names end in Id, while the field and its keys are replaceProducts.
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
