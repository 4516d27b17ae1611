package com.obvobex.zadfresh.model.dynamichome;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * One row of the dynamic home layout, holding its Column cells in list order.
 */
public class Row {

    /**
     * Both ratios are boxed Doubles and stay null when absent, so unboxing without a check throws.
     */
    @JsonFieldName("column_width_ratio")
    private Double mColumnWidthRatio;

    @JsonFieldName("columns")
    private List<Column> mColumns;

    @JsonFieldName("height_ratio")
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
