package com.tf.calc.doc;

public class CalcBook extends com.tf.cvcalc.doc.Book {
    // the formula engine's parts, made when first asked for
    private com.tf.calc.doc.formula.FormulaEngine formulaEngine;
    private com.tf.calc.doc.formula.FormulaContext formulaContext;
    private com.tf.calc.doc.formula.calculation.FormulaCalculator calculator;
    private com.tf.calc.doc.formula.calculation.LinkManager linkManager;

    private final com.tf.calc.doc.UndoNotifier undoNotifier = new com.tf.calc.doc.UndoNotifier();

    public com.tf.calc.doc.UndoNotifier getUndoNotifier() {
        return undoNotifier;
    }

    public com.tf.calc.doc.formula.FormulaEngine getFormulaEngine() {
        if (formulaEngine == null)
            formulaEngine = new com.tf.calc.doc.formula.FormulaEngine(this);
        return formulaEngine;
    }

    private final com.tf.calc.doc.CellEditSupport cellEditSupport = new com.tf.calc.doc.CellEditSupport();

    public com.tf.calc.doc.CellEditSupport getCellEditSupport() {
        return cellEditSupport;
    }

    /** The sheet becomes the active one; the view paints nothing until endActivation. */
    public void beginActivation(int sheetIndex) {
        setActiveSheetIndex(sheetIndex);
    }

    /** Nothing is held open between beginActivation and this. */
    public void endActivation(int sheetIndex) {
    }

    /**
     * Adds a new sheet after the others (formulas keep sheet indexes), named SheetN with the
     * first free N from the count on, and makes it active.
     */
    public void insertSheet() {
        int n = getSheetCount() + 1;
        while (isUsed("Sheet" + n))
            n++;
        addSheet(new CalcSheet(this, "Sheet" + n));
        setActiveSheetIndex(getSheetCount() - 1);
    }

    private boolean isUsed(String name) {
        for (int i = 0; i < getSheetCount(); i++)
            if (getSheet(i).getName().equalsIgnoreCase(name))
                return true;
        return false;
    }

    private int moveBefore;
    private boolean moveCopy;

    /** moveSheet puts the active sheet (a copy) before the sheet at index, the count: at the end. */
    public void setMoveTarget(int index, boolean copy) {
        moveBefore = index;
        moveCopy = copy;
    }

    /** Moves the active sheet (or puts a copy "Name (2)") where setMoveTarget said, and activates it; references follow sheets. */
    public void moveSheet() {
        int from = getActiveSheetIndex();
        CalcSheet sheet = (CalcSheet) getSheet(from), moved = sheet;
        com.tf.cvcalc.doc.Sheet[] before = sheets();
        int n = 2;
        while (moveCopy && isUsed(sheet.getName() + " (" + n + ")"))
            n++;
        if (moveCopy)
            moved = new CalcSheet(this, sheet.getName() + " (" + n + ")");
        else
            removeSheet(from);
        addSheet(!moveCopy && moveBefore > from ? moveBefore - 1 : moveBefore, moved);
        renumber(before);
        if (moveCopy)
            copy(sheet, moved);
        setActiveSheetIndex(moved.getSheetIndex());
    }

    /** The cells, row heights, column widths, merged areas and tab colour of from, put on to. */
    private static void copy(CalcSheet from, CalcSheet to) {
        int max = com.tf.cvcalc.doc.CellRange.MAX_COLUMN;
        for (int row = from.getFirstRowIndex(), last = from.getLastRowIndex(); row <= last; row++) {
            com.tf.cvcalc.doc.RowRecord r = from.getRow(row);
            if (r == null)
                continue;
            to.setRowHeightAt(row, r.getRowFormat().getHeight());
            to.setRowsHidden(row, row, r.getAttributes().isHidden());
            for (int col = 0; col <= max; col++) {
                com.tf.cvcalc.doc.Cell c = from.getStoredCell(row, col);
                if (c != null)
                    to.getOrCreateCell(row, col).copyFrom(c);
            }
        }
        CalcColumnInfoList cols = (CalcColumnInfoList) to.getColumnWidths();
        cols.setDefaultSize(from.getColumnWidths().getDefaultSize());
        for (int col = 0; col <= max; col++) {
            com.tf.cvcalc.doc.ColumnInfo info = from.getColumnWidths().getInfo(col);
            if (info != null) {
                cols.setSize(col, col, info.getSize());
                cols.setHidden(col, col, info.isHidden());
            }
        }
        com.tf.cvcalc.doc.CellRange[] m = from.getMergedCells().getMergedIn(new com.tf.cvcalc.doc.CellRange(0, 0, com.tf.cvcalc.doc.CellRange.MAX_ROW, max));
        for (int i = 0; m != null && i < m.length; i++)
            to.getMergedCells().add(m[i]);
        to.setTabColor(from.getTabColor());
    }

    private com.tf.cvcalc.doc.Sheet[] sheets() {
        com.tf.cvcalc.doc.Sheet[] ret = new com.tf.cvcalc.doc.Sheet[getSheetCount()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = getSheet(i);
        return ret;
    }

    /** Every formula's references to the sheets of before follow them, or become #REF! when they went. */
    private void renumber(com.tf.cvcalc.doc.Sheet[] before) {
        int[] map = new int[before.length];
        for (int i = 0; i < map.length; i++)
            map[i] = before[i].getIndex();
        for (int s = 0; s < getSheetCount(); s++) {
            CalcSheet sheet = (CalcSheet) getSheet(s);
            int[][] cells = sheet.getFormulaCells();
            for (int k = 0; k < cells.length; k++) {
                com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(cells[k][0], cells[k][1]);
                cell.setFormula(com.tf.calc.doc.formula.FormulaEngine.renumber((byte[]) cell.getFormula(), map));
            }
        }
        ((CalcSheet) getSheet(0)).recalculate();
    }

    /** Lays the active sheet out left to right, or right to left (2). */
    public void setLayout(int layoutIndex) {
        getActiveSheet().setLayoutDirection(layoutIndex);
    }

    /** Deletes the active sheet (formulas referring to it show #REF!); the next visible sheet, else the one before, is active. */
    public void deleteSheet() {
        int at = getActiveSheetIndex();
        com.tf.cvcalc.doc.Sheet[] before = sheets();
        removeSheet(at);
        renumber(before);
        int next = 0;
        for (int i = 0; i < getSheetCount(); i++)
            if (!((CalcSheet) getSheet(i)).isSheetHidden() && (next = i) >= at)
                break;
        setActiveSheetIndex(next);
    }

    public int getSelectedSheetIndex() {
        return getActiveSheetIndex();
    }

    public void setActiveTab(int index) {
        setActiveSheetIndex(index);
    }

    /** Nothing here changes a book in a batch (no macros run), so the views' bulk tasks get their own thread. */
    public boolean isBatchMode() {
        return false;
    }

    /** The sheets store every formula per cell and hold no shared formula cells, so the book owns none. */
    public boolean isSharedFormulaOwner(com.tf.calc.doc.SharedFormulaCell cell) {
        return false;
    }

    public com.tf.calc.doc.formula.FormulaContext getFormulaContext() {
        if (formulaContext == null)
            formulaContext = new com.tf.calc.doc.formula.FormulaContext(getFormulaEngine());
        return formulaContext;
    }

    public com.tf.calc.doc.formula.calculation.FormulaCalculator getCalculator() {
        if (calculator == null)
            calculator = new com.tf.calc.doc.formula.calculation.FormulaCalculator(this);
        return calculator;
    }

    public com.tf.calc.doc.formula.calculation.Calculator getRecalcEngine() {
        return getCalculator();
    }

    public com.tf.calc.doc.formula.calculation.LinkManager getLinkManager() {
        if (linkManager == null)
            linkManager = new com.tf.calc.doc.formula.calculation.LinkManager(this);
        return linkManager;
    }

    private boolean externalLinks;

    public void setHasExternalLinks(boolean hasLinks) {
        externalLinks = hasLinks;
    }

    /** False when the book links to another book that was not open at the last update. */
    public boolean isLinksUpdated() {
        return !externalLinks || getLinkManager().isUpdated();
    }

    /** The book keeps no defined names (nothing defines one), so no name covers a range: -1. */
    public int findDefinedName(int sheetIndex, com.tf.cvcalc.doc.CellRange range) {
        return -1;
    }

    public com.tf.cvcalc.doc.DefinedName getDefinedName(int index) {
        throw new IndexOutOfBoundsException("no defined name " + index);
    }

    /** The first and last sheet index of a reference. */
    public Object getSheetSpan(int firstSheet, int lastSheet, Object reuse) {
        return new int[] { firstSheet, lastSheet };
    }

    private final com.tf.cvcalc.doc.SheetProtection protection = new com.tf.cvcalc.doc.SheetProtection();

    /** Protection of the book's structure: while on, sheets are not inserted, deleted, moved or renamed. */
    public com.tf.cvcalc.doc.SheetProtection getProtection() {
        return protection;
    }
}
