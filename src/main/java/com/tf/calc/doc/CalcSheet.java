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
        com.tf.cvcalc.doc.CellRange range = autoSumRange(getSelection().getActiveRow(), getSelection().getActiveColumn());
        try {
            return range == null ? null : ((CalcBook) getBook()).getFormulaEngine().parse(sum(range), getSheetIndex());
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            return null;
        }
    }

    private com.tf.cvcalc.doc.CellRange autoSumRange(int row, int col) {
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
        return r < row ? new com.tf.cvcalc.doc.CellRange(r, col, row - 1, col)
                : new com.tf.cvcalc.doc.CellRange(row, c, row, col - 1);
    }

    private static String sum(com.tf.cvcalc.doc.CellRange range) {
        return "=SUM(" + com.tf.cvcalc.doc.ReferenceFormatter.format(range, false, 0, 0) + ")";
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
                if (isNumberCell(row, col))
                    return true;
            }
        }
        return false;
    }

    /** Told of each cell applyFormula fills (UndoEditListener records them). */
    private final java.util.ArrayList editListeners = new java.util.ArrayList();
    private boolean formulaIncomplete;

    public void addEditListener(com.tf.calc.doc.event.SheetChangeListener listener) {
        editListeners.add(listener);
    }

    /**
     * AutoSum over every selected range. A range holding numbers gets the SUM of each column
     * (of each row when it is one row or whole rows) in its empty last cell, else in the cell
     * after it; whole rows and columns reach to the used area. In a range without numbers each
     * empty cell gets the SUM createAutoSumFormula proposes there, so formula, built for the
     * first range's corner, is built again. Only empty cells are filled.
     */
    public void applyFormula(byte[] formula) throws Exception {
        formulaIncomplete = true;
        int[] used = getUsedArea();
        for (int i = 0; i < getSelection().size(); i++) {
            com.tf.cvcalc.doc.CellRange range = getSelection().get(i);
            int r1 = range.getFirstRow(), c1 = range.getFirstColumn();
            com.tf.cvcalc.doc.CellRange r = new com.tf.cvcalc.doc.CellRange(r1, c1,
                    range.isWholeColumn() ? Math.max(r1, used[0]) : range.getLastRow(),
                    range.isWholeRow() ? Math.max(c1, used[1]) : range.getLastColumn());
            if (!containsNumbers(r)) {
                for (int row = r1; row <= r.getLastRow() && !range.isWholeRow() && !range.isWholeColumn(); row++)
                    for (int col = c1; col <= r.getLastColumn(); col++)
                        sumInto(row, col, autoSumRange(row, col));
                continue;
            }
            boolean across = range.isWholeRow() || r.getRowCount() == 1;
            for (int k = 0, n = across ? r.getRowCount() : r.getColumnCount(); k < n; k++) {
                com.tf.cvcalc.doc.CellRange line = across ? new com.tf.cvcalc.doc.CellRange(r1 + k, c1, r1 + k, r.getLastColumn())
                        : new com.tf.cvcalc.doc.CellRange(r1, c1 + k, r.getLastRow(), c1 + k);
                int row = line.getLastRow(), col = line.getLastColumn();
                // an empty last cell takes the sum of the cells before it
                if (!line.isSingleCell() && isEmptyCell(row, col))
                    line.setRange(r1 + (across ? k : 0), c1 + (across ? 0 : k), across ? row : row - 1, across ? col - 1 : col);
                else if (across)
                    col++;
                else
                    row++;
                sumInto(row, col, line);
            }
        }
    }

    /** Writes the SUM over a range holding numbers into an empty cell and tells the edit listeners. */
    private void sumInto(int row, int col, com.tf.cvcalc.doc.CellRange over) throws Exception {
        if (over == null || row > com.tf.cvcalc.doc.CellRange.MAX_ROW || col > com.tf.cvcalc.doc.CellRange.MAX_COLUMN
                || !isEmptyCell(row, col) || !containsNumbers(over))
            return;
        ((CalcBook) getBook()).getFormulaEngine().storeInput(this, row, col, sum(over));
        formulaIncomplete = false;
        com.tf.calc.doc.event.SheetChangeEvent e = new com.tf.calc.doc.event.SheetChangeEvent(this,
                com.tf.calc.doc.event.SheetChangeEvent.FORMULA_ADDED, row, col, row, col, -1, -1, 0);
        for (int i = 0; i < editListeners.size(); i++)
            ((com.tf.calc.doc.event.SheetChangeListener) editListeners.get(i)).changed(e);
    }

    /** Recalculates the book; a circular reference was reported when it was entered. */
    public void recalculate() {
        try {
            ((CalcBook) getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo e) {
            // the cells of the circle keep their last values
        }
    }

    /** True when the last applyFormula found no cell to fill. */
    public boolean isFormulaIncomplete() {
        return formulaIncomplete;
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

    /**
     * Enters a typed text in the active cell, or with fl or cellSelectFlag in every cell of the
     * ranges (relative references move with each cell), and recalculates. A new circular reference
     * throws ErrorInfo carrying the two flags, unless faux: then the entry is kept silently.
     */
    public void setFormula(com.tf.cvcalc.doc.RangeList ranges, String formula, boolean faux, boolean fl, boolean cellSelectFlag) throws com.tf.calc.doc.formula.FormulaException, com.tf.calc.doc.exception.ErrorInfo {
        com.tf.calc.doc.formula.FormulaEngine engine = ((CalcBook) getBook()).getFormulaEngine();
        int row = ranges.getActiveRow();
        int col = ranges.getActiveColumn();
        // a circular reference already in the book was reported when it was entered
        boolean known = ((CalcBook) getBook()).getCalculator().getCircular() != null;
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
        // manual calculation: only the entered formulas get their values
        if (getBook().getSettings().isManualCalculation()) {
            com.tf.cvcalc.doc.RangeList cells = (fl || cellSelectFlag) ? ranges : new com.tf.cvcalc.doc.RangeList(new com.tf.cvcalc.doc.CellRange(row, col, row, col));
            for (int i = 0; i < cells.size(); i++)
                for (int rr = cells.get(i).getFirstRow(); rr <= cells.get(i).getLastRow(); rr++)
                    for (int cc = cells.get(i).getFirstColumn(); cc <= cells.get(i).getLastColumn(); cc++)
                        if (getCellFormula(rr, cc) != null)
                            setFormulaResult(rr, cc, ((CalcBook) getBook()).getCalculator().evaluate(this, getCellFormula(rr, cc)));
            return;
        }
        try {
            ((CalcBook) getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo e) {
            if (!faux && !known) {
                e.setEntryFlags(fl, cellSelectFlag);
                throw e;
            }
        }
    }

    public int getColumnSpanWidth(int fromColumn, int toColumnExclusive) {
        return getColumnOffset(fromColumn, toColumnExclusive);
    }

    public int getRowSpanHeight(int fromRow, int toRowExclusive) {
        return getHeightBetween(fromRow, toRowExclusive);
    }

    /** The widths stay; the view then widens the columns their contents overflow (ColumnAutoFitter). */
    public void adjustColumnWidth() {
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

    /** Back to the standard width; the view then widens the columns to their contents (ColumnAutoFitter). */
    public void autoFitColumns() {
        setColumnDefaultWidth();
    }

    /** Inserts whole columns before the selected ones. */
    public void insertColumns() {
        shiftColumns(true);
    }

    public void deleteColumns() {
        shiftColumns(false);
    }

    private void shiftColumns(boolean insert) {
        com.tf.cvcalc.doc.CellRange r = getSelection().getActiveRange();
        shiftCells(new com.tf.cvcalc.doc.CellRange(0, r.getFirstColumn(), com.tf.cvcalc.doc.CellRange.MAX_ROW, r.getLastColumn()), false, insert);
    }

    /**
     * Inserts the cells of a range, moving the others down (or right), or deletes them, moving
     * the others up (or left); whole rows and columns take their sizes along, and the book's
     * formulas follow.
     */
    public void shiftCells(com.tf.cvcalc.doc.CellRange range, boolean down, boolean insert) {
        CellShift.apply(this, range, down, insert);
    }

    public void increaseDecimalPlaces() {
        changeDecimalPlaces(1);
    }

    public void decreaseDecimalPlaces() {
        changeDecimalPlaces(-1);
    }

    /** Gives the selection the active cell's number format with places more or fewer decimals. */
    private void changeDecimalPlaces(int delta) {
        com.tf.cvcalc.doc.CellSelection sel = getSelection();
        com.tf.cvcalc.base.format.CellFormat active = getCellFormat(sel.getActiveRow(), sel.getActiveColumn());
        String pattern = active.getPattern();
        int category = active.getCategory();
        if (pattern.equals("General")) {
            // the decimals the value shows now
            String text = com.tf.calc.doc.formula.FormulaEngine.formatValue(getValueAt(sel.getActiveRow(), sel.getActiveColumn()));
            int dot = text.indexOf('.');
            int places = dot < 0 || text.indexOf('E') >= 0 ? 0 : text.length() - dot - 1;
            pattern = com.tf.cvcalc.base.format.CellFormat.changeDecimals(places > 0 ? "0." + "0000000000".substring(0, Math.min(10, places)) : "0", delta);
            category = com.tf.cvcalc.base.format.CellFormat.NUMBER;
        } else {
            pattern = com.tf.cvcalc.base.format.CellFormat.changeDecimals(pattern, delta);
        }
        setNumberFormat(pattern, category);
    }

    /** Gives the selected cells a number format. */
    public void setNumberFormat(final String pattern, final int category) {
        new com.tf.cvcalc.base.format.FormatChange() {
            protected void change(com.tf.cvcalc.base.format.CellFormat f) {
                f.setPattern(pattern, category);
            }
        }.applyTo(this, getSelection());
    }

    /** Frees the selected rows' heights; the view then fits them to their contents (RowHeightAdjuster). */
    public void autoFitRows() {
        com.tf.cvcalc.doc.RangeList sel = getSelection();
        for (int i = 0; i < sel.size(); i++)
            for (int row = sel.get(i).getFirstRow(), last = Math.min(sel.get(i).getLastRow(), getLastRowIndex()); row <= last; row++)
                if (getRow(row) != null) {
                    getRow(row).getAttributes().setHeightCustomized(false);
                    setRowHeightAt(row, defaultRowHeight);
                }
    }

    public void formatCellsAsNumber() {
        setNumberFormat("0.00", com.tf.cvcalc.base.format.CellFormat.NUMBER);
    }

    public boolean isSingleCellSelection() {
        return getSelection().isSingleCell();
    }

    /** Sets the area that printing covers; null prints the used area. */
    public void setPrintArea(com.tf.cvcalc.doc.RangeGroup area) throws com.tf.calc.doc.exception.ErrorInfo {
        pageSetup.setPrintArea(area);
    }

    private final PageSetup pageSetup = new PageSetup();

    public PageSetup getPageSetup() {
        return pageSetup;
    }

    /** The cells with contents (or a fill or border) as one range, or null for an empty sheet. */
    public com.tf.cvcalc.doc.CellRange getUsedRange() {
        int r1 = -1, c1 = Integer.MAX_VALUE, r2 = -1, c2 = -1;
        for (int row = getFirstRowIndex(), last = getLastRowIndex(); row <= last; row++) {
            if (getRow(row) == null)
                continue;
            for (int col = 0; col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; col++) {
                if (getStoredCell(row, col) == null)
                    continue;
                if (r1 < 0)
                    r1 = row;
                r2 = row;
                c1 = Math.min(c1, col);
                c2 = Math.max(c2, col);
            }
        }
        return r1 < 0 ? null : new com.tf.cvcalc.doc.CellRange(r1, c1, r2, c2);
    }

    /** Pixels of one indent level: three widths of "0" in the default font at the zoom, as cells paint it. */
    public int getIndentUnit() {
        return new java.awt.Canvas().getFontMetrics(getFormat((short) 0).getFont(getZoom())).charWidth('0') * 3;
    }

    /** The sheet reaches no view: the view reads the sheet and is told of its changes by its book, so nothing is kept. */
    public void attachView(com.tf.cvcalc.view.SheetViewBase view) {
    }

    public int getSheetIndex() {
        return getIndex();
    }

    public float getPixelScale() {
        return getZoom();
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

    /** Heights set by hand: later fitting (RowHeightAdjuster) leaves these rows. */
    public void setRowHeights(int firstRow, int lastRow, short height) {
        for (int row = firstRow; row <= lastRow; row++) {
            setRowHeightAt(row, height);
            getRow(row).getAttributes().setHeightCustomized(true);
        }
    }

    public void hideAllRows() {
        setRowsHidden(0, com.tf.cvcalc.doc.CellRange.MAX_ROW, true);
    }

    public com.tf.cvcalc.doc.RowRecord getOrCreateRow(int row) {
        return createRow(row);
    }

    public void setRowHeightAt(int row, short height) {
        getOrCreateRow(row).getRowFormat().setHeight(height);
    }

    public int getColumnWidthUnits(int firstCol, int lastCol) {
        int ret = 0;
        for (int c = firstCol; c <= lastCol; c++)
            ret += columns.getWidth(c);
        return ret;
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

    /** A cell merged over several columns: fitting its column to it would not fit the cell. */
    public boolean isFixedWidthCell(int row, int col) {
        com.tf.cvcalc.doc.CellRange r = getMergedCells().getMergeAt(row, col);
        return r != null && r.getColumnCount() > 1;
    }

    /** An empty cell has nothing to fit its column to. */
    public boolean hasFixedWidthContent(int row, int col) {
        return isEmptyCell(row, col);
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

    /** The default height was changed from the standard one (by sizing all rows), so fitting keeps it. */
    public boolean isDefaultHeightFixed() {
        return defaultRowHeight != DEFAULT_ROW_HEIGHT;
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

    public com.tf.cvcalc.doc.ColumnLayout getColumnLayout() {
        return new com.tf.cvcalc.doc.ColumnLayout(columns);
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

    /** Each selected range as a group of this sheet. */
    public com.tf.cvcalc.doc.RangeGroup[] getSelectedRanges() {
        com.tf.cvcalc.doc.RangeGroup[] ret = new com.tf.cvcalc.doc.RangeGroup[getSelectionCount()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = new com.tf.cvcalc.doc.RangeGroup(this, new com.tf.cvcalc.doc.CellRange[] { getSelection().get(i) });
        return ret;
    }

    /** The sheet selects no header, footer or extra ranges beside its selection: null. */
    public com.tf.cvcalc.doc.RangeGroup[] getFooterRanges() {
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getHeaderRanges() {
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getExtraRanges() {
        return null;
    }

    public int getSelectionCount() {
        return getSelection().size();
    }
    // ---------------------------------------------------------------- data tools

    private com.tf.cvcalc.doc.CellRange autoFilter;
    private final java.util.TreeMap filters = new java.util.TreeMap();
    /** Outline levels of rows [0] and columns [1] by index. */
    private final java.util.HashMap[] outline = { new java.util.HashMap(), new java.util.HashMap() };

    /** The block of filled cells around a cell, bounded by empty rows and columns. */
    public com.tf.cvcalc.doc.CellRange getCurrentRegion(int row, int col) {
        com.tf.cvcalc.doc.CellRange r = new com.tf.cvcalc.doc.CellRange(row, col, row, col);
        boolean grown = true;
        while (grown) {
            int r1 = r.getFirstRow(), c1 = r.getFirstColumn(), r2 = r.getLastRow(), c2 = r.getLastColumn();
            if (r1 > 0 && hasData(r1 - 1, c1 - 1, r1 - 1, c2 + 1))
                r.setFirstRow(r1 - 1);
            if (r2 < com.tf.cvcalc.doc.CellRange.MAX_ROW && hasData(r2 + 1, c1 - 1, r2 + 1, c2 + 1))
                r.setLastRow(r2 + 1);
            if (c1 > 0 && hasData(r1 - 1, c1 - 1, r2 + 1, c1 - 1))
                r.setFirstColumn(c1 - 1);
            if (c2 < com.tf.cvcalc.doc.CellRange.MAX_COLUMN && hasData(r1 - 1, c2 + 1, r2 + 1, c2 + 1))
                r.setLastColumn(c2 + 1);
            grown = r1 != r.getFirstRow() || r2 != r.getLastRow() || c1 != r.getFirstColumn() || c2 != r.getLastColumn();
        }
        return r;
    }

    private boolean hasData(int r1, int c1, int r2, int c2) {
        for (int row = Math.max(r1, 0); row <= r2; row++) {
            for (int col = Math.max(c1, 0); col <= Math.min(c2, com.tf.cvcalc.doc.CellRange.MAX_COLUMN); col++) {
                if (!isEmptyCell(row, col))
                    return true;
            }
        }
        return false;
    }

    /**
     * Sorts the rows of a range by key columns (sheet column indexes), each ascending or not; with
     * header the first row stays. Numbers come before texts and booleans, empty cells last.
     */
    public void sort(com.tf.cvcalc.doc.CellRange range, final int[] keys, final boolean[] ascending, boolean header) {
        final int c1 = range.getFirstColumn(), n = range.getColumnCount();
        int first = range.getFirstRow() + (header ? 1 : 0);
        java.util.ArrayList rowList = new java.util.ArrayList();
        for (int row = first; row <= range.getLastRow(); row++) {
            // the cells, then their comments and hyperlinks, which go along with them
            Object[] cells = new Object[n * 3];
            for (int i = 0; i < n; i++) {
                cells[i] = getStoredCell(row, c1 + i);
                removeCell(row, c1 + i);
                cells[n + i] = getCommentList().putComment(row, c1 + i, null);
                cells[2 * n + i] = getHyperlinks().getHyperlink(row, c1 + i);
                getHyperlinks().setHyperlink(row, c1 + i, null);
            }
            rowList.add(cells);
        }
        java.util.Collections.sort(rowList, new java.util.Comparator() {
            public int compare(Object a, Object b) {
                for (int i = 0; i < keys.length; i++) {
                    com.tf.cvcalc.doc.Cell x = (com.tf.cvcalc.doc.Cell) ((Object[]) a)[keys[i] - c1];
                    com.tf.cvcalc.doc.Cell y = (com.tf.cvcalc.doc.Cell) ((Object[]) b)[keys[i] - c1];
                    Object vx = x == null ? null : x.getValue(), vy = y == null ? null : y.getValue();
                    if (vx == null || vy == null) {
                        if (vx != vy)
                            return vx == null ? 1 : -1;
                        continue;
                    }
                    int d = compareValues(vx, vy);
                    if (d != 0)
                        return ascending[i] ? d : -d;
                }
                return 0;
            }
        });
        for (int i = 0; i < rowList.size(); i++) {
            Object[] cells = (Object[]) rowList.get(i);
            for (int j = 0; j < n; j++) {
                if (cells[j] != null)
                    putCell((com.tf.cvcalc.doc.Cell) cells[j], first + i, c1 + j);
                getCommentList().putComment(first + i, c1 + j, (com.tf.cvcalc.doc.Comment) cells[n + j]);
                getHyperlinks().setHyperlink(first + i, c1 + j, (com.tf.cvcalc.doc.Hyperlink) cells[2 * n + j]);
            }
        }
        recalculate();
    }

    private static int compareValues(Object a, Object b) {
        int ra = a instanceof Double ? 0 : a instanceof String ? 1 : 2;
        int rb = b instanceof Double ? 0 : b instanceof String ? 1 : 2;
        if (ra != rb)
            return ra - rb;
        if (ra == 0)
            return ((Double) a).compareTo((Double) b);
        return a.toString().compareToIgnoreCase(b.toString());
    }

    /** Stores a copy of a cell at another place; relative references of its formula move along. */
    private void putCell(com.tf.cvcalc.doc.Cell from, int row, int col) {
        com.tf.cvcalc.doc.Cell to = getOrCreateCell(row, col);
        to.copyFrom(from);
        byte[] f = (byte[]) from.getFormula();
        if (f != null && (row != from.getRow() || col != from.getColumn())) {
            com.tf.calc.doc.formula.FormulaEngine engine = ((CalcBook) getBook()).getFormulaEngine();
            try {
                f = engine.parse(engine.render(f, row - from.getRow(), col - from.getColumn()), getSheetIndex());
            } catch (com.tf.calc.doc.formula.FormulaException e) {
                // a reference moved off the sheet: the formula stays as it was
            }
        }
        to.setFormula(f);
    }

    /** Moves the cells of a row and of all rows below it one row down. */
    private void insertRow(int at) {
        for (int row = getLastRowIndex(); row >= at; row--) {
            for (int col = 0; col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; col++) {
                com.tf.cvcalc.doc.Cell cell = getStoredCell(row, col);
                if (cell != null) {
                    removeCell(row, col);
                    putCell(cell, row + 1, col);
                }
            }
        }
    }

    /** The list under AutoFilter (drop-downs on its first row), or null. */
    public com.tf.cvcalc.doc.CellRange getAutoFilter() {
        return autoFilter;
    }

    /** Puts AutoFilter on a list; null takes it off and shows all rows again. */
    public void setAutoFilter(com.tf.cvcalc.doc.CellRange list) {
        if (autoFilter != null)
            filter(-1, null);
        autoFilter = list;
    }

    /**
     * Filters the AutoFilter list by a column: rows whose cell fails are hidden. A null
     * criterion takes the column's filter off; column -1 takes all off.
     */
    public void filter(int column, com.tf.calc.ctrl.filter.FilterContext criterion) {
        if (column < 0)
            filters.clear();
        else if (criterion == null)
            filters.remove(Integer.valueOf(column));
        else
            filters.put(Integer.valueOf(column), criterion);
        for (int row = autoFilter.getFirstRow() + 1; row <= autoFilter.getLastRow(); row++) {
            boolean show = true;
            java.util.Iterator it = filters.entrySet().iterator();
            while (show && it.hasNext()) {
                java.util.Map.Entry e = (java.util.Map.Entry) it.next();
                show = ((com.tf.calc.ctrl.filter.FilterContext) e.getValue()).accept(getValueAt(row, ((Integer) e.getKey()).intValue()));
            }
            setRowsHidden(row, row, !show);
        }
    }

    /**
     * Puts a total row with SUM formulas for the total columns under each run of equal values
     * in the group column of a list (header in its first row), and a grand total at the end;
     * each run's rows are outlined. Answers the list's new extent.
     */
    public com.tf.cvcalc.doc.CellRange subtotal(com.tf.cvcalc.doc.CellRange list, int groupColumn, int[] totalColumns) {
        com.tf.calc.doc.formula.FormulaEngine engine = ((CalcBook) getBook()).getFormulaEngine();
        int last = list.getLastRow();
        String[] grand = new String[totalColumns.length];
        for (int start = list.getFirstRow() + 1, row = start; row <= last; row++) {
            Object v = getValueAt(row, groupColumn);
            Object next = row < last ? getValueAt(row + 1, groupColumn) : null;
            if (row < last && (v == null ? next == null : next != null && compareValues(v, next) == 0))
                continue;
            insertRow(row + 1);
            setCellValue(row + 1, groupColumn, com.tf.calc.doc.formula.FormulaEngine.formatValue(v) + " Total");
            for (int i = 0; i < totalColumns.length; i++) {
                String col = com.tf.calc.doc.formula.FormulaEngine.columnName(totalColumns[i]);
                storeFormula(engine, row + 1, totalColumns[i], "=SUM(" + col + (start + 1) + ":" + col + (row + 1) + ")");
                grand[i] = (grand[i] == null ? "=" : grand[i] + "+") + col + (row + 2);
            }
            for (int r = start; r <= row; r++)
                changeOutlineLevel(0, r, 1);
            last++;
            start = row += 2;
            row--;
        }
        insertRow(last + 1);
        setCellValue(last + 1, groupColumn, "Grand Total");
        for (int i = 0; i < totalColumns.length; i++) {
            if (grand[i] != null)
                storeFormula(engine, last + 1, totalColumns[i], grand[i]);
        }
        recalculate();
        return new com.tf.cvcalc.doc.CellRange(list.getFirstRow(), list.getFirstColumn(), last + 1, list.getLastColumn());
    }

    private void storeFormula(com.tf.calc.doc.formula.FormulaEngine engine, int row, int col, String text) {
        try {
            engine.storeInput(this, row, col, text);
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            throw new IllegalStateException(text);
        }
    }

    /** Groups (or ungroups) the selected rows, or the columns when whole columns are selected: one outline level more (or less). */
    public void group(com.tf.cvcalc.doc.RangeList ranges, boolean group) {
        boolean columns = ranges.isColumnSelection();
        for (int i = 0, n = ranges.size(); i < n; i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            int last = columns ? r.getLastColumn() : r.getLastRow();
            for (int index = columns ? r.getFirstColumn() : r.getFirstRow(); index <= last; index++)
                changeOutlineLevel(columns ? 1 : 0, index, group ? 1 : -1);
        }
    }

    /** The outline levels of rows and of columns, or null when nothing is grouped. */
    public Object getOutline() {
        return outline[0].isEmpty() && outline[1].isEmpty() ? null : outline;
    }

    /** The outline level (0 to 7) of a row, or of a column. */
    public int getOutlineLevel(boolean column, int index) {
        Integer level = (Integer) outline[column ? 1 : 0].get(Integer.valueOf(index));
        return level == null ? 0 : level.intValue();
    }

    private void changeOutlineLevel(int kind, int index, int delta) {
        int level = Math.max(0, Math.min(7, getOutlineLevel(kind == 1, index) + delta));
        if (level == 0)
            outline[kind].remove(Integer.valueOf(index));
        else
            outline[kind].put(Integer.valueOf(index), Integer.valueOf(level));
    }

    /**
     * Sums the data column of a list (header in its first row) by the values of the row-field
     * column, in the order met, into a report at A1 of the target sheet with a grand total.
     */
    public com.tf.cvcalc.doc.PivotTable createPivotTable(com.tf.cvcalc.doc.CellRange list, int rowField, int dataField, CalcSheet target) {
        java.util.LinkedHashMap sums = new java.util.LinkedHashMap();
        double total = 0;
        for (int row = list.getFirstRow() + 1; row <= list.getLastRow(); row++) {
            Object key = getValueAt(row, rowField);
            Object v = getValueAt(row, dataField);
            double d = v instanceof Double ? ((Double) v).doubleValue() : 0;
            Double sum = (Double) sums.get(key == null ? "(blank)" : key);
            sums.put(key == null ? "(blank)" : key, new Double(d + (sum == null ? 0 : sum.doubleValue())));
            total += d;
        }
        target.setCellValue(0, 0, getCellText(list.getFirstRow(), rowField));
        target.setCellValue(0, 1, "Sum of " + getCellText(list.getFirstRow(), dataField));
        int row = 1;
        for (java.util.Iterator it = sums.entrySet().iterator(); it.hasNext(); row++) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            target.setCellValue(row, 0, e.getKey());
            target.setCellValue(row, 1, e.getValue());
        }
        target.setCellValue(row, 0, "Grand Total");
        target.setCellValue(row, 1, new Double(total));
        com.tf.cvcalc.doc.PivotTable ret = new com.tf.cvcalc.doc.PivotTable(target, new com.tf.cvcalc.doc.CellRange(0, 0, row, 1));
        target.setPivotTable(ret);
        return ret;
    }

    /** The ranges of this sheet that the cell's formula refers to. */
    public java.util.List getPrecedents(int row, int col) {
        java.util.ArrayList ret = new java.util.ArrayList();
        byte[] f = getCellFormula(row, col);
        com.tf.cvcalc.doc.RangeGroup[] groups = f == null ? new com.tf.cvcalc.doc.RangeGroup[0]
                : ((CalcBook) getBook()).getFormulaEngine().getReferences(f, getSheetIndex());
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].getSheetIndex() == getSheetIndex())
                for (int j = 0; j < groups[i].size(); j++)
                    ret.add(groups[i].get(j));
        }
        return ret;
    }

    /** The formula cells of this sheet that refer to the cell. */
    public java.util.List getDependents(int row, int col) {
        java.util.ArrayList ret = new java.util.ArrayList();
        int[][] cells = getFormulaCells();
        for (int i = 0; i < cells.length; i++) {
            java.util.List refs = getPrecedents(cells[i][0], cells[i][1]);
            for (int j = 0; j < refs.size(); j++) {
                if (((com.tf.cvcalc.doc.CellRange) refs.get(j)).contains(row, col)) {
                    ret.add(new com.tf.cvcalc.doc.CellRange(cells[i][0], cells[i][1], cells[i][0], cells[i][1]));
                    break;
                }
            }
        }
        return ret;
    }

    private boolean sheetHidden;
    private int tabColor = -1;

    /** A hidden sheet has no tab. */
    public boolean isSheetHidden() {
        return sheetHidden;
    }

    public void setSheetHidden(boolean hidden) {
        sheetHidden = hidden;
    }

    /** The tab's colour as 0xRRGGBB, -1 for none. */
    public int getTabColor() {
        return tabColor;
    }

    public void setTabColor(int color) {
        tabColor = color;
    }
}
