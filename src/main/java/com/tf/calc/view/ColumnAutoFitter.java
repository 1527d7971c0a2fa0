package com.tf.calc.view;

import java.awt.Rectangle;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcColumnInfoList;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.doc.ColumnFormat;
import com.tf.cvcalc.doc.ColumnInfoList;
import com.tf.cvcalc.doc.MergedRegion;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.view.SheetPane;

/**
 * This only ensures the autofit ability on columns
 * 
 */
public class ColumnAutoFitter extends RowHeightCalculator {

    public ColumnAutoFitter(CalcBook calcBook, SheetPane spv) {
        super(calcBook, spv);
    }

    /**
     * Caches the current width of each column.
     */
    protected void prepare() {
        columnSizes = new short[256];
        for (int i = 0; i <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; i++) {
            columnSizes[i] = sheet.getColumnWidths().getWidth(i);
        }
    }

    /**
     * Widens the column of the given range so that its cell fits.
     * 
     * @param range
     *            changed range over document
     */
    public void updateColumnWidth(RangeList range) {
        final int columnWidthIndex = range.getColumn();
        sheet = (CalcSheet) workbook.getSheet(range.getSheetIndex());
        boolean isHidden = sheet.isColumnHidden(columnWidthIndex);
        if (!isHidden) {
            // The zoom is set to 1.0 so the cell is measured at unscaled size.
            view.setZoom(1.0f);
            short beforeColumnWidth = sheet.getColumnWidths().getWidth(range.getColumn());
            int columnWidth = 0;

            int measuredWidth = measureCell(range.getRow(), range.getColumn());
            // columnWidth starts at 0, so a negative measurement leaves it at 0.
            if (columnWidth < measuredWidth) {
                columnWidth = measuredWidth;
            }
            // The column is only ever widened here, never narrowed.
            if (beforeColumnWidth < columnWidth) {
                ((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(range.getColumn(), range.getColumn(),
                        (short) columnWidth);
            }
        }
    }

    /**
     * @see RowHeightCalculator
     */
    protected void applyRow(int column) {

        ColumnFormat additionalFormat = columns.getColumnFormat(column);
        ColumnInfoList widths = sheet.getColumnWidths();

        if (additionalFormat == null) {

            // Only indices 0 to 255 have a cached width, so higher columns are skipped.
            if (column > com.tf.cvcalc.doc.CellRange.MAX_COLUMN) {
                return;
            }

            short autoWidth = columnSizes[column];

            // We should do nothing when the height are same to each other.
            if (autoWidth != 0 && autoWidth > widths.getDefaultWidth()) {
                ((CalcColumnInfoList) widths).setWidth(column, column, autoWidth);
                changed = true;
            }
        } else {
            if (!additionalFormat.isHidden()) {
                short autoWidth = columnSizes[column];
                // We should do nothing when the height are same to each other.
                if (additionalFormat.getWidth() == widths.getDefaultWidth()
                        && autoWidth > widths.getDefaultWidth()) {
                    if (autoWidth != additionalFormat.getWidth()) {
                        additionalFormat.setWidth(autoWidth);
                        changed = true;
                    }
                }
            }
        }
    }

    /**
     * Calculates the required size of the given table cell.
     * 
     * @param row
     *            the row of the cell
     * @param col
     *            the column of the cell
     * @return the required size of the given table cell
     */
    protected int measureCell(int row, int col) {
        CellFormat cs = sheet.getCellFormat(row, col);
        boolean keepWidth = true;
        // Cells of these kinds keep the current column width
        if (!sheet.isFixedWidthCell(row, col) && !sheet.hasFixedWidthContent(row, col)) {
            if (cs.isWrapText()) {
                // Wrapped text is measured only in a merged region whose count is 1
                MergedRegion region = sheet.getMergedRegions().find(row, col);
                // A wrapped cell outside any merged region, or in a region spanning more columns,
                // is not measured.
                if (region != null && region.getColumnCount() == 1) {
                    keepWidth = false;
                }
            } else {
                keepWidth = false;
            }
        }

        // A cell that is not measured returns its current column width, so updateColumnWidth
        // leaves that column as it is.
        if (keepWidth) {
            return sheet.getColumnWidths().getWidth(col);
        }

        // measure the dimension of the contents.
        Rectangle rect = view.getRectangle();
        rect.width = sheet.getColumnWidths().getWidth(col);

        // The result is cast to short, so a measurement beyond the short range wraps around.
        return (short) view.measureText(sheet.getCellValue(row, col), cs, rect);
    }
}
