/*
 * Holds one selectable filter option: an id and name read from JSON plus a selection flag kept in
 * memory.
 */
package com.obvobex.zadfresh.model.filter;

import com.google.gson.annotations.SerializedName;

public class FiltersItems {
    /**
     * Capitalised key "Id"; Gson matches names exactly.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("optionName")
    private String optionName;
    /**
     * Has no annotation, so Gson still maps it under the name "isSelected"; it starts false, and
     * because it is public it can also be written directly, bypassing setSelected.
     */
    public boolean isSelected = false;

    public Integer getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
