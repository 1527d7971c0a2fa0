package com.tf.calc.doc;

public class CalcSheet extends com.tf.cvcalc.doc.Sheet {
    public void clearRanges(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }

    public byte[] createAutoSumFormula() {
        // pending
        return null;
    }

    public boolean containsNumbers(com.tf.cvcalc.doc.CellRange range) {
        // pending
        return false;
    }

    public void addEditListener(com.tf.calc.doc.event.SheetChangeListener listener) {
        // pending
    }

    public void applyFormula(byte[] formula) throws Exception {
        // pending
    }

    public void recalculate() {
        // pending
    }

    public boolean isFormulaIncomplete() {
        // pending
        return false;
    }

    public boolean isFullyFilled(com.tf.cvcalc.doc.CellRange range) {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.Cell getCell(int row, int column) {
        // pending
        return null;
    }

    public void setFormula(com.tf.cvcalc.doc.RangeList ranges, String formula, boolean faux, boolean fl, boolean cellSelectFlag) throws com.tf.calc.doc.formula.FormulaException, com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public int getColumnSpanWidth(int fromColumn, int toColumnExclusive) {
        // pending
        return 0;
    }

    public int getRowSpanHeight(int fromRow, int toRowExclusive) {
        // pending
        return 0;
    }

    public void adjustColumnWidth() {
        // pending
    }

    public void hideColumns() {
        // pending
    }

    public void unhideColumns() {
        // pending
    }

    public void setColumnDefaultWidth() {
        // pending
    }

    public void autoFitColumns() {
        // pending
    }

    public void insertColumns() {
        // pending
    }

    public void deleteColumns() {
        // pending
    }

    public void increaseDecimalPlaces() {
        // pending
    }

    public void decreaseDecimalPlaces() {
        // pending
    }

    public void autoFitRows() {
        // pending
    }

    public void formatCellsAsNumber() {
        // pending
    }

    public boolean isSingleCellSelection() {
        // pending
        return false;
    }

    public void setPrintArea(com.tf.cvcalc.doc.RangeGroup area) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public int getIndentUnit() {
        // pending
        return 0;
    }

    public void attachView(com.tf.cvcalc.view.SheetViewBase view) {
        // pending
    }

    public int getSheetIndex() {
        // pending
        return 0;
    }

    public float getPixelScale() {
        // pending
        return 0;
    }

    public int getRowHeight(int row) {
        // pending
        return 0;
    }

    public void setAllRowHeights(short height) {
        // pending
    }

    public void setRowHeight(com.tf.cvcalc.doc.RangeList ranges, short height) {
        // pending
    }

    public void setRowHeights(int firstRow, int lastRow, short height) {
        // pending
    }

    public void hideAllRows() {
        // pending
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // pending
    }

    public com.tf.cvcalc.doc.RowRecord getOrCreateRow(int row) {
        // pending
        return null;
    }

    public void setRowHeightAt(int row, short height) {
        // pending
    }

    public void setRowsHidden(int firstRow, int lastRow, boolean hidden) {
        // pending
    }

    public int getColumnWidthUnits(int firstCol, int lastCol) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnWidths() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnInfo getColumnInfo() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnInfoList() {
        // pending
        return null;
    }

    public int getFirstRow() {
        // pending
        return 0;
    }

    public int getLastRow() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.RowRecord getRow(int row) {
        // pending
        return null;
    }

    public com.tf.cvcalc.base.format.CellFormat getCellFormat(int row, int col) {
        // pending
        return null;
    }

    public boolean isEmptyCell(int row, int col) {
        // pending
        return false;
    }

    public boolean isCoveredCell(int row, int col) {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.MergedRegionList getMergedRegions() {
        // pending
        return null;
    }

    public float getWidthUnit() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.base.util.CellValue getCellValue(int row, int col) {
        // pending
        return null;
    }

    public boolean isColumnHidden(int col) {
        // pending
        return false;
    }

    public boolean isFixedWidthCell(int row, int col) {
        // pending
        return false;
    }

    public boolean hasFixedWidthContent(int row, int col) {
        // pending
        return false;
    }

    public int getFirstRowIndex() {
        // pending
        return 0;
    }

    public int getLastRowIndex() {
        // pending
        return 0;
    }

    public boolean isDefaultHeightFixed() {
        // pending
        return false;
    }

    public void setDefaultRowHeight(short height) {
        // pending
    }

    public short getDefaultRowHeight() {
        // pending
        return (short) 0;
    }

    public short getFormatIndex(int row, int col) {
        // pending
        return (short) 0;
    }

    public com.tf.cvcalc.base.format.CellFormat getFormat(short formatIndex) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.MergedCells getMergedCells() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnLayout getColumnLayout() {
        // pending
        return null;
    }

    public int getMergeEndColumn(int row, int col) {
        // pending
        return 0;
    }

    public Object getCellObject(int row, int col) {
        // pending
        return null;
    }

    public int getColumnsWidth(int fromColumn, int toColumnExclusive) {
        // pending
        return 0;
    }

    public int getRowsHeight(int fromRow, int toRowExclusive) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getSelectedRanges() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getFooterRanges() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getHeaderRanges() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getExtraRanges() {
        // pending
        return null;
    }

    public int getSelectionCount() {
        // pending
        return 0;
    }
}
