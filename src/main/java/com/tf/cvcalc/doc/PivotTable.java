package com.tf.cvcalc.doc;

/** A pivot table report: the cells it fills on its sheet. */
public class PivotTable {
    private final Sheet sheet;
    private final CellRange area;

    public PivotTable(Sheet sheet, CellRange area) {
        this.sheet = sheet;
        this.area = area;
    }

    public CellRange getArea() {
        return area;
    }

    /** True while the active cell is inside the report. */
    public boolean isActive() {
        return area.contains(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn());
    }
}
