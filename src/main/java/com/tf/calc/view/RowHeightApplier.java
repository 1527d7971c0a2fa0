/*
 * Concrete RowHeightCalculator that measures cell contents and writes the largest result for each
 * column into the sheet's column sizes. prepare allocates one slot for each of 256 columns.
 * measureCell reports a cell's measured extent, or 0 for a cell it skips. applyRow stores the
 * collected value for one column.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcColumnInfoList;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.ColumnInfo;
import com.tf.cvcalc.view.CellMeasurer;

import java.awt.Rectangle;

public class RowHeightApplier extends RowHeightCalculator {

    public RowHeightApplier(CalcBook book, CellMeasurer view) {
        super(book, view);
    }

    protected final void prepare() {
        // A fresh zeroed array on each apply call, so values from an earlier run never carry over;
        // valid column indexes run from 0 to 255.
        this.columnSizes = new short[256];
    }

    // Apply height of rows 

    protected final void applyRow(int column) {
        ColumnInfo info = this.columns.getColumnInfo(column);

        // Without column info the value is set through the list only when it differs from the
        // default size; with info it is set directly, unless the column is hidden. A 0 entry means
        // nothing was measured and changes nothing. Example: 64 against a default of 48 sets the
        // column to 64 and marks the run changed.
        if (info == null) {
            short width = this.columnSizes[column];

            if (width != 0 && width != this.sheet.getColumnInfoList().getDefaultSize()) {
                ((CalcColumnInfoList) this.sheet.getColumnInfoList()).setSize(column, column, width);

                this.changed = true;
            }
        } else if (!info.isHidden()) {
            short width = this.columnSizes[column];

            if (width != 0 && width != info.getSize()) {
                info.setSize(width);
                this.changed = true;
            }
        }
    }

    // Measure height of rows

    protected final int measureCell(int row, int column) {
        CellFormat format = this.sheet.getCellFormat(row, column);
        boolean skip = false;
        // Empty and covered cells count as 0. Wrapped text is measured only inside a merged region
        // of type 1, while non-wrapped cells are always measured.
        if (this.sheet.isEmptyCell(row, column) || this.sheet.isCoveredCell(row, column)) {
            skip = true;
        } else if (format.isWrapText()) {
            CellRange mergedRange = this.sheet.getMergedRegions().find(row, column);

            skip = !(mergedRange != null && mergedRange.getType() == 1);
        }

        if (skip) {
            return 0;
        } else {
            // The measuring bounds take the column's current width in the sheet's width unit, so
            // the result depends on how wide the column is.
            Rectangle bounds = view.getBounds();
            bounds.width = sheet.getColumnInfoList().getWidth(column, sheet.getWidthUnit());
            return view.measure(this.sheet.getCellValue(row, column), format, bounds);
        }
    }
}
