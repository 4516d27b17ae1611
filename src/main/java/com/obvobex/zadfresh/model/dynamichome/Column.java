/*
 * Describes one cell of a Row layout as decoded by Gson: a content reference, shape, corner,
 * background, and icon and title settings, all kept as raw JSON values. Every field is a boxed
 * number, a String or a List, so any key missing from the payload reads back as null. Colours,
 * types and places stay plain strings that the rendering code must interpret.
 */
package com.obvobex.zadfresh.model.dynamichome;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Column {

    @SerializedName("background")
    private String mBackground;

    /**
     * Long rather than long, so an absent id is null, not 0.
     */
    @SerializedName("content_id")
    private Long mContentId;

    @SerializedName("content_type")
    private String mContentType;

    /**
     * Read as a whole number; a fractional JSON value such as 4.5 here makes Gson parsing fail.
     */
    @SerializedName("corner")
    private Long mCorner;

    /**
     * Holds a JSON array of strings; the getter and setter hand over the same list instance
     * without copying, so edits made through either side change this column.
     */
    @SerializedName("icon_place")
    private List<String> mIconPlace;

    @SerializedName("icon_scale_type")
    private String mIconScaleType;

    @SerializedName("icon_tint")
    private String mIconTint;

    @SerializedName("icon_url")
    private String mIconUrl;

    @SerializedName("shape_type")
    private String mShapeType;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_color")
    private String mTitleColor;

    /**
     * Handled like the icon placement list: stored and returned as the exact instance given.
     */
    @SerializedName("title_place")
    private List<String> mTitlePlace;

    public String getBackground() {
        return mBackground;
    }

    public Long getContentId() {
        return mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    public Long getCorner() {
        return mCorner;
    }

    public List<String> getIconPlace() {
        return mIconPlace;
    }

    public String getIconScaleType() {
        return mIconScaleType;
    }

    public String getIconTint() {
        return mIconTint;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getShapeType() {
        return mShapeType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTitleColor() {
        return mTitleColor;
    }

    public List<String> getTitlePlace() {
        return mTitlePlace;
    }

    public void setBackground(String background) {
        mBackground = background;
    }

    public void setContentId(Long contentId) {
        mContentId = contentId;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public void setCorner(Long corner) {
        mCorner = corner;
    }

    public void setIconPlace(List<String> iconPlace) {
        mIconPlace = iconPlace;
    }

    public void setIconScaleType(String iconScaleType) {
        mIconScaleType = iconScaleType;
    }

    public void setIconTint(String iconTint) {
        mIconTint = iconTint;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setShapeType(String shapeType) {
        mShapeType = shapeType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleColor(String titleColor) {
        mTitleColor = titleColor;
    }

    public void setTitlePlace(List<String> titlePlace) {
        mTitlePlace = titlePlace;
    }

}
