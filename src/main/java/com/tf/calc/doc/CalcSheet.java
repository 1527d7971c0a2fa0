package com.tf.calc.doc;

public class CalcSheet extends com.tf.cvcalc.doc.Sheet {
    public CalcSheet(com.tf.cvcalc.doc.Book book, String name) {
        super(book, name);
        columns = new CalcColumnInfoList();
    }

    /** Stores a compiled formula in a cell; its value stays until the calculator sets the result. */
    public void setCellFormula(int row, int col, byte[] formula) {
        getOrCreateCell(row, col).setFormula(formula);
    }

    /** The cell's compiled formula, or null. */
    public byte[] getCellFormula(int row, int col) {
        com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
        return cell == null ? null : (byte[]) cell.getFormula();
    }

    public void setFormulaResult(int row, int col, Object value) {
        getOrCreateCell(row, col).setValue(value);
    }

    /** Row and column of every cell holding a formula, by row then column. */
    public int[][] getFormulaCells() {
        java.util.ArrayList ret = new java.util.ArrayList();
        for (int row = getFirstRowIndex(), last = getLastRowIndex(); row <= last; row++) {
            if (getRow(row) == null)
                continue;
            for (int col = 0; col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; col++) {
                com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
                if (cell != null && cell.getFormula() != null)
                    ret.add(new int[] { row, col });
            }
        }
        return (int[][]) ret.toArray(new int[ret.size()][]);
    }

    public void clearRanges(com.tf.cvcalc.doc.RangeList ranges) {
        for (int i = 0, n = ranges.size(); i < n; i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            for (int row = r.getFirstRow(); row <= r.getLastRow(); row++) {
                if (getRow(row) == null)
                    continue;
                for (int col = r.getFirstColumn(); col <= r.getLastColumn(); col++)
                    removeCell(row, col);
            }
        }
    }

    /**
     * The SUM formula AutoSum proposes for the active cell: over the numbers right above it,
     * else over those right left of it; null when there are none.
     */
    public byte[] createAutoSumFormula() {
        int row = getSelection().getActiveRow();
        int col = getSelection().getActiveColumn();
        int r = row;
        while (r > 0 && isNumberCell(r - 1, col))
            r--;
        int c = col;
        if (r == row) {
            while (c > 0 && isNumberCell(row, c - 1))
                c--;
            if (c == col)
                return null;
        }
        com.tf.cvcalc.doc.CellRange range = r < row ? new com.tf.cvcalc.doc.CellRange(r, col, row - 1, col)
                : new com.tf.cvcalc.doc.CellRange(row, c, row, col - 1);
        try {
            return ((CalcBook) getBook()).getFormulaEngine().parse(
                    "=SUM(" + com.tf.cvcalc.doc.ReferenceFormatter.format(range, false, 0, 0) + ")", getSheetIndex());
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            return null;
        }
    }

    private boolean isNumberCell(int row, int col) {
        com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
        return cell != null && cell.getValue() instanceof Double;
    }

    public boolean containsNumbers(com.tf.cvcalc.doc.CellRange range) {
        for (int row = range.getFirstRow(); row <= range.getLastRow(); row++) {
            if (getRow(row) == null)
                continue;
            for (int col = range.getFirstColumn(); col <= range.getLastColumn(); col++) {
                com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
                if (cell != null && cell.getValue() instanceof Double)
                    return true;
            }
        }
        return false;
    }

    public void addEditListener(com.tf.calc.doc.event.SheetChangeListener listener) {
        // pending
    }

    public void applyFormula(byte[] formula) throws Exception {
        // pending
    }

    /** Recalculates the book; a circular reference was reported when it was entered. */
    public void recalculate() {
        try {
            ((CalcBook) getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo e) {
            // the cells of the circle keep their last values
        }
    }

    public boolean isFormulaIncomplete() {
        // pending
        return false;
    }

    public boolean isFullyFilled(com.tf.cvcalc.doc.CellRange range) {
        for (int row = range.getFirstRow(); row <= range.getLastRow(); row++) {
            for (int col = range.getFirstColumn(); col <= range.getLastColumn(); col++) {
                if (isEmptyCell(row, col))
                    return false;
            }
        }
        return true;
    }

    public com.tf.cvcalc.doc.Cell getCell(int row, int column) {
        return super.getCell(row, column);
    }

    /**
     * Enters a typed text in the active cell, or with fl or cellSelectFlag in every cell of the
     * ranges (relative references move with each cell), and recalculates. A circular reference
     * throws ErrorInfo carrying the two flags, unless faux: then the entry is kept silently.
     */
    public void setFormula(com.tf.cvcalc.doc.RangeList ranges, String formula, boolean faux, boolean fl, boolean cellSelectFlag) throws com.tf.calc.doc.formula.FormulaException, com.tf.calc.doc.exception.ErrorInfo {
        com.tf.calc.doc.formula.FormulaEngine engine = ((CalcBook) getBook()).getFormulaEngine();
        int row = ranges.getActiveRow();
        int col = ranges.getActiveColumn();
        engine.storeInput(this, row, col, formula);
        byte[] f = getCellFormula(row, col);
        for (int i = 0, n = (fl || cellSelectFlag) ? ranges.size() : 0; i < n; i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            for (int rr = r.getFirstRow(); rr <= r.getLastRow(); rr++) {
                for (int cc = r.getFirstColumn(); cc <= r.getLastColumn(); cc++) {
                    if (rr != row || cc != col)
                        engine.storeInput(this, rr, cc, f == null ? formula : engine.render(f, rr - row, cc - col));
                }
            }
        }
        try {
            ((CalcBook) getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo e) {
            if (!faux) {
                e.setEntryFlags(fl, cellSelectFlag);
                throw e;
            }
        }
    }

    public com.tf.calc.doc.formula.FormulaContext getFormulaContext() {
        return ((CalcBook) getBook()).getFormulaContext();
    }

    public int getColumnSpanWidth(int fromColumn, int toColumnExclusive) {
        return getColumnOffset(fromColumn, toColumnExclusive);
    }

    public int getRowSpanHeight(int fromRow, int toRowExclusive) {
        return getHeightBetween(fromRow, toRowExclusive);
    }

    public void adjustColumnWidth() {
        // pending
    }

    public void hideColumns() {
        ((CalcColumnInfoList) columns).setHidden(getSelection(), true);
    }

    public void unhideColumns() {
        ((CalcColumnInfoList) columns).setHidden(getSelection(), false);
    }

    public void setColumnDefaultWidth() {
        ((CalcColumnInfoList) columns).setWidth(getSelection(), columns.getDefaultSize());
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
        return getSelection().isSingleCell();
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
        return getIndex();
    }

    public float getPixelScale() {
        return getZoom();
    }

    public int getRowHeight(int row) {
        return super.getRowHeight(row);
    }

    public void setAllRowHeights(short height) {
        setDefaultRowHeight(height);
        java.util.Iterator it = rows.values().iterator();
        while (it.hasNext())
            ((com.tf.cvcalc.doc.RowRecord) it.next()).getRowFormat().setHeight(height);
    }

    public void setRowHeight(com.tf.cvcalc.doc.RangeList ranges, short height) {
        for (int i = 0, n = ranges.size(); i < n; i++)
            setRowHeights(ranges.get(i).getFirstRow(), ranges.get(i).getLastRow(), height);
    }

    public void setRowHeights(int firstRow, int lastRow, short height) {
        for (int row = firstRow; row <= lastRow; row++)
            setRowHeightAt(row, height);
    }

    public void hideAllRows() {
        setRowsHidden(0, com.tf.cvcalc.doc.CellRange.MAX_ROW, true);
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // whole columns hide columns, other ranges their rows
        if (ranges.isColumnSelection()) {
            ((CalcColumnInfoList) columns).setHidden(ranges, hidden);
            return;
        }
        for (int i = 0, n = ranges.size(); i < n; i++)
            setRowsHidden(ranges.get(i).getFirstRow(), ranges.get(i).getLastRow(), hidden);
    }

    public com.tf.cvcalc.doc.RowRecord getOrCreateRow(int row) {
        return createRow(row);
    }

    public void setRowHeightAt(int row, short height) {
        getOrCreateRow(row).getRowFormat().setHeight(height);
    }

    public void setRowsHidden(int firstRow, int lastRow, boolean hidden) {
        for (int row = firstRow; row <= lastRow; row++) {
            // unhiding leaves rows without records alone
            if (hidden || getRow(row) != null)
                getOrCreateRow(row).getAttributes().setHidden(hidden);
        }
    }

    public int getColumnWidthUnits(int firstCol, int lastCol) {
        int ret = 0;
        for (int c = firstCol; c <= lastCol; c++)
            ret += columns.getWidth(c);
        return ret;
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnWidths() {
        return columns;
    }

    public com.tf.cvcalc.doc.ColumnInfo getColumnInfo() {
        // a default column, for unit conversions
        return new com.tf.cvcalc.doc.ColumnInfo(columns.getDefaultSize());
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnInfoList() {
        return columns;
    }

    public int getFirstRow() {
        return getFirstRowIndex();
    }

    public int getLastRow() {
        return getLastRowIndex();
    }

    public com.tf.cvcalc.doc.RowRecord getRow(int row) {
        return (com.tf.cvcalc.doc.RowRecord) super.getRow(row);
    }

    public com.tf.cvcalc.base.format.CellFormat getCellFormat(int row, int col) {
        return super.getCellFormat(row, col);
    }

    public boolean isEmptyCell(int row, int col) {
        com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
        return cell == null || cell.isEmpty();
    }

    public boolean isCoveredCell(int row, int col) {
        com.tf.cvcalc.doc.CellRange r = getMergedCells().getMergeAt(row, col);
        return r != null && (r.getFirstRow() != row || r.getFirstColumn() != col);
    }

    public com.tf.cvcalc.doc.MergedRegionList getMergedRegions() {
        return new com.tf.cvcalc.doc.MergedRegionList(getMergedCells());
    }

    public float getWidthUnit() {
        return getZoom();
    }

    public com.tf.cvcalc.base.util.CellValue getCellValue(int row, int col) {
        return new com.tf.cvcalc.base.util.CellValue(getValueAt(row, col));
    }

    public boolean isColumnHidden(int col) {
        com.tf.cvcalc.doc.ColumnInfo info = columns.getInfo(col);
        return info != null && info.isHidden();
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
        int ret = -1;
        java.util.Iterator it = rows.keySet().iterator();
        while (it.hasNext()) {
            int row = ((Integer) it.next()).intValue();
            if (ret < 0 || row < ret)
                ret = row;
        }
        return Math.max(ret, 0);
    }

    public int getLastRowIndex() {
        int ret = -1;
        java.util.Iterator it = rows.keySet().iterator();
        while (it.hasNext())
            ret = Math.max(ret, ((Integer) it.next()).intValue());
        return ret;
    }

    public boolean isDefaultHeightFixed() {
        // pending
        return false;
    }

    public void setDefaultRowHeight(short height) {
        defaultRowHeight = height;
    }

    public short getDefaultRowHeight() {
        return defaultRowHeight;
    }

    public short getFormatIndex(int row, int col) {
        com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
        return cell == null ? 0 : cell.getFormatIndex();
    }

    public com.tf.cvcalc.base.format.CellFormat getFormat(short formatIndex) {
        return getBook().getFormats().getFormat(formatIndex);
    }

    public com.tf.cvcalc.doc.MergedCells getMergedCells() {
        return super.getMergedCells();
    }

    public com.tf.cvcalc.doc.ColumnLayout getColumnLayout() {
        // pending
        return null;
    }

    public int getMergeEndColumn(int row, int col) {
        com.tf.cvcalc.doc.CellRange r = getMergedCells().getMergeAt(row, col);
        return r == null ? col : r.getLastColumn();
    }

    public Object getCellObject(int row, int col) {
        return getStoredCell(row, col);
    }

    public int getColumnsWidth(int fromColumn, int toColumnExclusive) {
        return getColumnOffset(fromColumn, toColumnExclusive);
    }

    public int getRowsHeight(int fromRow, int toRowExclusive) {
        return getHeightBetween(fromRow, toRowExclusive);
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
