/*
 * Works the area out again on each getArea call from the sheet's current selection, top row, left
 * column and zoom, keeping nothing but the sheet.
 */
package com.tf.calc.view;

import com.tf.cvcalc.doc.SheetMetrics;

/** The active cell (its merged area) in the coordinates of a pane from the sheet's first shown cell. */
public class CellEditArea {
    private final com.tf.cvcalc.doc.Sheet sheet;

    public CellEditArea(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheet = sheet;
    }

    public java.awt.Rectangle getArea() {
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        com.tf.cvcalc.doc.CellRange r = sheet.getCellRange(sel.getActiveRow(), sel.getActiveColumn());
        int top = sheet.getTopRow(), left = sheet.getLeftColumn(), col = r.getFirstColumn(), row = r.getFirstRow();
        float z = sheet.getZoom();
        // The x and y offsets are multiplied by -1 when the cell lies before the first shown
        // column or row. Width and height run from the first column and row of the merge to one
        // past its last, so a merge over B2:C3 is as wide as B and C together.
        return new java.awt.Rectangle(SheetMetrics.getColumnOffset(left, col, 0, sheet, z) * (col < left ? -1 : 1),
                SheetMetrics.getRowOffset(top, row, 0, sheet, z) * (row < top ? -1 : 1),
                SheetMetrics.getColumnOffset(col, r.getLastColumn() + 1, 0, sheet, z),
                SheetMetrics.getRowOffset(row, r.getLastRow() + 1, 0, sheet, z));
    }
}
