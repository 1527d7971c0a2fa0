/*
 * Recomputes the row heights of one sheet from its cell contents and formats. reload and
 * applyRowFormat drive passes over the rows, and both use defaultRowHeight, which refresh copies
 * from the sheet. adjustHeights and measureRowHeight get a row's content height from
 * computeRowHeight, which measures each non-empty cell and keeps the largest. Rows whose format is
 * fixed are never changed, and the inherited changed flag is set whenever heights or rows are
 * written. measureCell lets a per-cell pass adjust each row once.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.util.CellValue;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.RowRecord;

import java.awt.Rectangle;

public class RowHeightAdjuster extends RowHeightCalculator {

    public RowHeightAdjuster(com.tf.calc.doc.CalcBook sheetDoc, com.tf.cvcalc.view.SheetGridView view) {
        super(sheetDoc, view);
    }

    /**
     * Switches to the sheet given by the ranges' sheet index and re-reads its default height. Only
     * the active row is adjusted, not every row in the list.
     */
    public void reload(RangeList ranges) {

        // reload active sheet
        sheet = (CalcSheet) workbook.getSheet(ranges.getSheetIndex());
        refresh();

        adjustHeights(ranges.getActiveRow(), ranges.getActiveRow());
    }

    /**
     * Returns without touching rows when the sheet has none, which the first row index of -1
     * shows. Otherwise each existing row that is not fixed gets max(defaultRowHeight, content
     * height), and changed is set even if no height differed.
     */
    protected void applyRowFormat(CellRange range) {
        int firstRow = sheet.getFirstRowIndex();
        int lastRow = sheet.getLastRowIndex();
        short rowHeight;

        // The sheet default is rewritten from the cached value when the whole sheet is targeted or
        // when the default is not fixed.
        if(range.isEntireSheet() || !sheet.isDefaultHeightFixed()){
            sheet.setDefaultRowHeight(defaultRowHeight);
        }

        if (firstRow == -1) {
            // sheet is all empty. skip
            return;
        }

        // Rows that don't exist are skipped here, unlike in adjustHeights, which creates them.
        for (int i = firstRow; i <= lastRow; i++) {
            RowRecord row = sheet.getRow(i);
            if (row != null && !row.getRowFormat().isFixed()) {
                rowHeight = measureRowHeight(i);
                row.getRowFormat().setHeight(rowHeight);
            }
        }

        changed = true;
    }

    /**
     * Clamps the range to the sheet's used rows. Example: startRow 2 and endRow 9 on a sheet using
     * rows 5 to 7 loop over rows 5 to 7 only.
     */
    protected void adjustHeights(int startRow, int endRow) {
        RowRecord curRow;
        short rowHeight;

        startRow = Math.max(startRow, sheet.getFirstRowIndex());
        endRow = Math.min(endRow, sheet.getLastRowIndex());
        for (int i = startRow; i <= endRow; i++) {
            curRow = sheet.getRow(i);

            // A missing row is created and gets the default height unless the default is fixed. It
            // is not measured; the loop moves on.
            if (curRow == null) {
                curRow = sheet.getOrCreateRow(i);
                if (!sheet.isDefaultHeightFixed()) {
                    curRow.getRowFormat().setHeight(defaultRowHeight);
                }

                changed = true;
                continue;
            }

            if (curRow.getRowFormat().isFixed()) {
                continue;
            }

            // For a formatted row, the height is the larger of the content height and one line in
            // the row format's font. A result of 0 falls back to the sheet default.
            if (curRow.getRowFormat().hasFormat()) {
                rowHeight = (short) Math.max(computeRowHeight(curRow, i), getFormatHeight(curRow
                    .getRowFormat().getFormatIndex()));

                if (rowHeight == 0) {
                    rowHeight = sheet.getDefaultRowHeight();
                }

            } else {
                // For a row without a format, the height is never below the sheet default.
                // Example: a default of 255 and a wrapped cell measuring 510 give 510; a row of
                // empty cells gives 255.
                rowHeight = (short) Math.max(sheet.getDefaultRowHeight(), Math.max(computeRowHeight(
                    curRow, i), measureContentHeight(curRow, i)));
            }

            // The height is written, and changed set, only when it differs, so a pass that changes
            // nothing leaves changed as it was.
            if (rowHeight != curRow.getRowFormat().getHeight()) {
                curRow.getRowFormat().setHeight(rowHeight);
                changed = true;
            }
        }
    }

    /**
     * Returns the tallest measured cell in the row's cell span, or 0 when no cell has a value.
     * Merged or spread cells move colIdx to the last column they cover, so the covered columns are
     * not measured again.
     */
    protected short computeRowHeight(RowRecord row, int rowIdx) {
        CellFormat cellFormat; // 셀 포맷
        CellFormat defCellFormat; // 기본 셀 포맷
        Rectangle bounds;
        CellValue data;
        short rowHeight = 0;
        short cellHeight;
        short cellIndex;
        boolean wrapFlag;

        int startCol = row.getCellSpan().getStart();
        int endCol = row.getCellSpan().getEnd();
        for (int colIdx = startCol; colIdx <= endCol; colIdx++) {
            data = sheet.getCellValue(rowIdx, colIdx);
            if (data != null && !data.isEmpty()) {
                cellIndex = sheet.getFormatIndex(rowIdx, colIdx);

                cellFormat = sheet
                    .getFormat(cellIndex);

                defCellFormat = null;

                // defCellFormat was just set to null, so wrapFlag comes from cellFormat alone.
                wrapFlag = (defCellFormat == null)
                    ? cellFormat.isWrapText()
                    : cellFormat.isWrapText()
                        || defCellFormat.isWrapText();

                int mergeCellSpan = -1;

                if (wrapFlag) {
                    if (row == null) { // 해당 row 가 존재하지 않을 경우
                        cellHeight = sheet.getDefaultRowHeight();
                    } else {

                        CellRange mergeRange = sheet.getMergedCells().getMergedRange(rowIdx,
                            colIdx);
                        // A wrapped cell merged within this single row takes one line of its
                        // format's font. A cell merged over several rows, or not merged, takes the
                        // sheet default height.
                        if (mergeRange != null && mergeRange.getRowCount() == 1) {
                            cellHeight = getFormatHeight(cellIndex);
                        } else {
                            cellHeight = sheet.getDefaultRowHeight();
                        }

                        if (mergeRange != null) {
                            // 다음 루프의 조건문이 index 이상의 수를 체크하므로 이렇게 처리해준다.
                            colIdx = mergeRange.getLastColumn();
                        }
                    }
                } else {
                    int cellCol = colIdx;
                    int alignment = cellFormat.getAlignment();
                    int cellWidth;
                    // Only for this alignment value is the width summed from the cell up to its
                    // merge end column, with the loop resuming after that column. Other alignments
                    // use the cell's own column width.
                    if (alignment != 50331648) {
                        cellWidth = sheet.getColumnLayout().getColumnWidth(cellCol);
                    } else {

                        mergeCellSpan = sheet.getMergeEndColumn(rowIdx, cellCol);

                        cellWidth = sheet.getColumnLayout().getSpanWidth(cellCol,
                            mergeCellSpan);
                        colIdx = mergeCellSpan;
                    }
            
                    // A zero width is replaced by the width toWidth returns for 1.0, so the layout
                    // is never given a zero width.
                    if (cellWidth == 0) {
                        cellWidth = sheet.getColumnLayout().toWidth(1.0F);
                    }

                    CellValue cellData = sheet.getCellValue(rowIdx, cellCol);

                    // A value that needs no layout and has no cell object takes one line of its
                    // format's font. Wrapped text, text containing a newline, and cells with an
                    // object are laid out in bounds as wide as the cell.
                    if (!needsMeasure(cellData, cellFormat)
                        && sheet.getCellObject(rowIdx, cellCol) == null) {
                        cellHeight = getFormatHeight(cellIndex);
                    } else {
                        bounds = RowHeaderMouseHandler.getMeasureBounds();
                        bounds.width = cellWidth;

                        cellHeight = RowHeaderMouseHandler.measureHeight(cellData,
                            cellFormat, bounds);
                    }
                }


                if (rowHeight < cellHeight) {
                    rowHeight = cellHeight;

                }
            }
        }

        return rowHeight;
    }

    /** Default row height of the sheet being adjusted. */
    protected short defaultRowHeight;

    /** Re-reads the sheet settings (default height) before a pass. */
    protected void refresh() {
        defaultRowHeight = sheet.getDefaultRowHeight();
    }

    /**
     * Used by applyRowFormat. The result is never below defaultRowHeight, unlike a formatted row
     * in adjustHeights.
     */
    protected short measureRowHeight(int row) {
        return (short) Math.max(defaultRowHeight, computeRowHeight(sheet.getRow(row), row));
    }

    /** The height of one line in the format's font. */
    protected short getFormatHeight(int formatIndex) {
        return RowHeaderMouseHandler.measureHeight(null, sheet.getFormat((short) formatIndex), RowHeaderMouseHandler.getMeasureBounds());
    }

    /** Content without a format is as tall as its format-free measure, the default height. */
    protected short measureContentHeight(RowRecord row, int rowIdx) {
        return sheet.getDefaultRowHeight();
    }

    /** Wrapped text and text with line breaks need a layout. */
    protected boolean needsMeasure(CellValue value, CellFormat format) {
        return format.isWrapText() || (value.getValue() instanceof String && ((String) value.getValue()).indexOf('\n') >= 0);
    }

    // the last row adjusted in this pass
    private int adjustedRow;

    /**
     * Sets up a per-cell pass: it re-reads the default height, allocates 256 slots for the
     * inherited columnSizes, and resets adjustedRow so the first measured cell always triggers an
     * adjustment.
     */
    protected void prepare() {
        refresh();
        columnSizes = new short[256];
        adjustedRow = -1;
    }

    /** Heights are written per row while measuring; nothing is kept per column. */
    protected void applyRow(int column) {
    }

    /** Each row of the ranges is adjusted once, at its first measured cell. */
    protected int measureCell(int row, int column) {
        // A row is adjusted only when it differs from the previous call's row. Example: cells
        // (3,0), (3,1), (4,0) adjust row 3 and then row 4; coming back to row 3 later adjusts it
        // again. The method always returns 0.
        if (row != adjustedRow) {
            adjustedRow = row;
            adjustHeights(row, row);
        }
        return 0;
    }
}
