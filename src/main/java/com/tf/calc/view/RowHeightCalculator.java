/*
 * Template for sizing passes over a group of cell ranges on one sheet. apply resolves the sheet
 * from the group's sheet index and points the CellMeasurer at it at scale 1.0. It then calls
 * prepare, runs a measuring pass and an applying pass over every range, and finally broadcasts
 * sizeChanged through the DocumentEventBroker. Both passes clamp each range to the sheet's rows
 * and to each row's column span, and both skip hidden or absent rows. Subclasses supply prepare,
 * measureCell and applyRow; the per-column maxima in columnSizes carry data from the first pass to
 * the second.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellRangeList;
import com.tf.cvcalc.doc.ColumnInfoList;
import com.tf.cvcalc.doc.DocumentEventBroker;
import com.tf.cvcalc.doc.RangeProcessor;
import com.tf.cvcalc.doc.RowData;
import com.tf.cvcalc.view.CellMeasurer;

public abstract class RowHeightCalculator implements RangeProcessor {

    protected CellMeasurer view;
    /**
     * columnSizes stays null until prepare allocates it and is indexed by column; changed starts
     * false and is set by applyRow implementations when they write a size.
     */
    protected short[] columnSizes = null;
    protected CalcBook workbook = null;
    protected CalcSheet sheet = null;
    protected ColumnInfoList columns = null;
    protected boolean changed;

    public RowHeightCalculator(CalcBook book, CellMeasurer view) {
        this.workbook = book;
        this.view = view;
        this.changed = false;
    }

    public final void apply(com.tf.cvcalc.doc.RangeGroup ranges) {
        this.sheet = (CalcSheet) this.workbook.getSheet(ranges.getSheetIndex());
        this.view.setSheet(this.sheet);
        this.view.setScale(1.0F);
        this.columns = this.sheet.getColumnInfoList();

        // prepare must run before measureRanges, which reads and writes columnSizes.
        this.prepare();

        // Find the optimal height
        this.measureRanges(ranges);

        // Apply the optimal height.
        this.applyRanges(ranges);

        // When no broker instance exists, the sizes are still applied but no event is sent.
        DocumentEventBroker notifier = DocumentEventBroker.getInstance();
        if (notifier != null) {
            notifier.propertyChange(new CalcPropertyChangeEvent(this, "sizeChanged", null, null));
        }
    }

    protected abstract void prepare();

    // Apply height of rows 

    private void applyRanges(CellRangeList ranges) {
        int rangeCount = ranges.size();

        for (int i = 0; i < rangeCount; i++) {
            applyRange(ranges.get(i));
        }
    }

    private void applyRange(CellRange range) {
        // Rows are clamped to the sheet's first and last row: range rows 0 to 100 on a sheet
        // spanning rows 5 to 40 visit only 5 to 40.
        int startRow = Math.max(this.sheet.getFirstRow(), range.getStartRow());
        int endRow = Math.min(this.sheet.getLastRow(), range.getEndRow());
        int startCol = range.getStartColumn();
        int endCol = range.getEndColumn();

        for (int i = startRow; i <= endRow; i++) {
            RowData row = this.sheet.getRow(i);

            if (row == null || row.getRowInfo().isHidden()) {
                continue;
            }

            // Columns are limited to the part of the range this row spans, so applyRow can be
            // called several times for one column, once for each row that reaches it.
            int minC = Math.max(row.getColumnSpan().getFirst(), startCol);
            int maxC = Math.min(row.getColumnSpan().getLast(), endCol);

            for (int k = minC; k <= maxC; k++) {
                this.applyRow(k);
            }
        }
    }

    protected abstract void applyRow(int column);

    // Measure height of rows 

    private void measureRanges(CellRangeList ranges) {
        int rangeCount = ranges.size();

        for (int i = 0; i < rangeCount; i++) {
            this.measureRange(ranges.get(i));
        }
    }

    private void measureRange(CellRange range) {
        int startRow = Math.max(this.sheet.getFirstRow(), range.getStartRow());
        int endRow = Math.min(this.sheet.getLastRow(), range.getEndRow());
        int startCol = range.getStartColumn();
        int endCol = range.getEndColumn();

        for (int i = startRow; i <= endRow; i++) {
            RowData row = this.sheet.getRow(i);

            if (row == null || row.getRowInfo().isHidden()) {
                continue;
            }

            int minC = Math.max(row.getColumnSpan().getFirst(), startCol);
            int maxC = Math.min(row.getColumnSpan().getLast(), endCol);

            for (int k = minC; k <= maxC; k++) {
                // Hidden columns are skipped only in this pass; the apply pass still calls
                // applyRow for them and leaves that check to the subclass.
                if (this.columns.getColumnInfo(k) != null && this.columns.getColumnInfo(k).isHidden()) {
                    continue; // Skip the set-hidden column.
                }
                // The measurement is narrowed to short, so values above 32767 wrap. columnSizes
                // starts at 0, so a 0 result never raises the stored maximum. Example: cells in
                // column 3 measuring 15, 0 and 22 leave columnSizes[3] at 22.
                short height = (short) this.measureCell(i, k);

                if (height > this.columnSizes[k]) {
                    this.columnSizes[k] = height;
                }
            }
        }
    }

    protected abstract int measureCell(int row, int column);

    /**
     * True once an applyRow implementation has recorded a size change on this instance.
     */
    public boolean isChanged() {
        return changed;
    }
}
