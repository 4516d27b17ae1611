package com.obvobex.zadfresh.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * One category of a categorized bundle: id, name and image.
 */
public class BundleCategories {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
