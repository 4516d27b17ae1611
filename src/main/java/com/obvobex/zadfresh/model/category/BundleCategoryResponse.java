package com.obvobex.zadfresh.model.category;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET bundles/{id}/bundles-categories. The list is null, not empty, when "data" is absent.
 */
public class BundleCategoryResponse {

    @SerializedName("data")
    private List<BundleCategories> bundleCategoriesList = null;

    public List<BundleCategories> getBundleCategoriesList() {
        return bundleCategoriesList;
    }

    public void setBundleCategoriesList(List<BundleCategories> bundleCategoriesList) {
        this.bundleCategoriesList = bundleCategoriesList;
    }
}
