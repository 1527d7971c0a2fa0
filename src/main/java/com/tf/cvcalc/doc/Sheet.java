package com.tf.cvcalc.doc;

public class Sheet implements com.tf.drawing.DrawingModel, com.tf.drawing.DrawingOwner {
    public RangeList getCopyMarquee() {
        // pending
        return null;
    }

    public MergedCells getMergedCells() {
        // pending
        return null;
    }

    public CellRange getCellRange(int row, int column) {
        // pending
        return null;
    }

    public CellSelection getSelection() {
        // pending
        return null;
    }

    public void setSelection(RangeList selection) {
        // pending
    }

    public SheetProtection getProtectionSettings() {
        // pending
        return null;
    }

    public ShapeContainer getShapeContainer() {
        // pending
        return null;
    }

    public com.tf.cvcalc.base.format.CellFormat getCellFormat(int row, int column) {
        // pending
        return null;
    }

    public int getIndex() {
        // pending
        return 0;
    }

    public float getZoom() {
        // pending
        return 0;
    }

    public int getProtectionLevel() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.ShapeContainer getDrawingContainer() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Cell getCell(int row, int column) {
        // pending
        return null;
    }

    public com.tf.calc.doc.formula.FormulaContext getFormulaContext() {
        // pending
        return null;
    }

    public boolean isGroupEditing() {
        // pending
        return false;
    }

    public boolean isActiveSheet() {
        // pending
        return false;
    }

    public int getLayoutDirection() {
        // pending
        return 0;
    }

    public int getReferenceSheetIndex() {
        // pending
        return 0;
    }

    public void setReferenceSheetIndex(int sheetIndex) {
        // pending
    }

    public String getCellText(int row, int column) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnModel getColumnModel() {
        // pending
        return null;
    }

    public int getRowHeight(int row) {
        // pending
        return 0;
    }

    public int getSheetType() {
        // pending
        return 0;
    }

    public Object getChart() {
        // pending
        return null;
    }

    public com.tf.drawing.IShapeList getShapes() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.SheetProtection getProtection() {
        // pending
        return null;
    }

    public Object getOutline() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ShapeRegistry getShapeRegistry() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getWorkbook() {
        // pending
        return null;
    }

    public int getRowCount() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getSelectedRanges() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.MergeInfo getMergeInfo() {
        // pending
        return null;
    }

    public int getHeightBetween(int firstRow, int endRowExclusive) {
        // pending
        return 0;
    }

    public int getRowPixelHeight(int row) {
        // pending
        return 0;
    }

    public int getLastVisibleRow(int firstRow, int heightPx) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.Row getRow(int row) {
        // pending
        return null;
    }

    public boolean isProtected() {
        // pending
        return false;
    }

    public boolean isDragBlocked() {
        // pending
        return false;
    }

    public int getColumnOffset(int firstCol, int endColExclusive) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnWidths() {
        // pending
        return null;
    }

    public float getCharWidth() {
        // pending
        return 0;
    }

    public int getLastVisibleColumn(int firstCol, int widthPx) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.SheetCollection getSheets() {
        // pending
        return null;
    }

    public String getName() {
        // pending
        return null;
    }

    public void setName(String name) {
        // pending
    }

    public byte getType() {
        // pending
        return (byte) 0;
    }

    public void setType(byte type) {
        // pending
    }

    public com.tf.cvcalc.doc.DisplaySettings getDisplaySettings() {
        // pending
        return null;
    }

    public void setChart(com.tf.cvcalc.doc.chart.ChartModel chart) {
        // pending
    }

    public com.tf.drawing.DrawingObject createObject(int objectType, boolean b1, boolean b2) {
        // pending
        return null;
    }

    public boolean isColumnsFrozen() {
        // pending
        return false;
    }

    public boolean isRowsFrozen() {
        // pending
        return false;
    }

    public static final java.awt.Dimension CHART_SHEET_SIZE = new java.awt.Dimension(640, 480); // pending: real size

    public com.tf.cvcalc.doc.HiddenRangeModel getHiddenRangeModel() {
        // pending
        return null;
    }

    public boolean isSummaryAfter() {
        // pending
        return false;
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // pending
    }

    public boolean needsRevalidate() {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.CommentList getCommentList() {
        // pending
        return null;
    }

    public HyperlinkTable getHyperlinks() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.PivotTable getPivotTable() {
        // pending
        return null;
    }

    public int getSplitColumn() {
        // pending
        return 0;
    }

    public int getSplitRow() {
        // pending
        return 0;
    }

    public int getLeftColumn() {
        // pending
        return 0;
    }

    public void setLeftColumn(int column) {
        // pending
    }

    public int getTopRow() {
        // pending
        return 0;
    }

    public void setTopRow(int row) {
        // pending
    }

    public com.tf.cvcalc.doc.CellStore getCellStore() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellCursor getCellCursor() {
        // pending
        return null;
    }

    public com.tf.cvcalc.base.util.MergeInfo getMergeInfo(int row, int column) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.RangeValidator getRangeValidator() {
        // pending
        return null;
    }

    public int getViewMode() {
        // pending
        return 0;
    }
}
