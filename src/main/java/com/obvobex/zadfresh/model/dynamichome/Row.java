/*
 * Holds one row of the dynamic layout: an ordered list of Column cells plus two ratio numbers,
 * each decoded by Gson from a snake_case key and null when that key is absent.
 */
package com.obvobex.zadfresh.model.dynamichome;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Row {

    /**
     * Boxed Double; unboxing it to double when the key was missing throws NullPointerException,
     * and the same holds for the height ratio.
     */
    @SerializedName("column_width_ratio")
    private Double mColumnWidthRatio;

    @SerializedName("columns")
    private List<Column> mColumns;

    @SerializedName("height_ratio")
    private Double mHeightRatio;

    public Double getColumnWidthRatio() {
        return mColumnWidthRatio;
    }

    public List<Column> getColumns() {
        return mColumns;
    }

    public Double getHeightRatio() {
        return mHeightRatio;
    }

    public void setColumnWidthRatio(Double columnWidthRatio) {
        mColumnWidthRatio = columnWidthRatio;
    }

    public void setColumns(List<Column> columns) {
        mColumns = columns;
    }

    public void setHeightRatio(Double heightRatio) {
        mHeightRatio = heightRatio;
    }

}
