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
        String name = null;
        for (int n = getSheetCount() + 1; name == null; n++) {
            name = "Sheet" + n;
            for (int i = 0; i < getSheetCount(); i++)
                if (getSheet(i).getName().equalsIgnoreCase(name))
                    name = null;
        }
        addSheet(new CalcSheet(this, name));
        setActiveSheetIndex(getSheetCount() - 1);
    }

    public void moveSheet() {
        // pending
    }

    public void setLayout(int layoutIndex) {
        // pending
    }

    public void deleteSheet() {
        // pending
    }

    public int getSelectedSheetIndex() {
        return getActiveSheetIndex();
    }

    public void setActiveTab(int index) {
        setActiveSheetIndex(index);
    }

    public boolean isBatchMode() {
        // pending
        return false;
    }

    public boolean isSharedFormulaOwner(com.tf.calc.doc.SharedFormulaCell cell) {
        // pending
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

    /**
     * False while the book has links to other books: formulas refer to this book's cells
     * only, so those links are never updated.
     */
    public boolean isLinksUpdated() {
        return !externalLinks;
    }

    public int findDefinedName(int sheetIndex, com.tf.cvcalc.doc.CellRange range) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.DefinedName getDefinedName(int index) {
        // pending
        return null;
    }

    public Object getSheetSpan(int firstSheet, int lastSheet, Object reuse) {
        // pending
        return null;
    }

    private final com.tf.cvcalc.doc.SheetProtection protection = new com.tf.cvcalc.doc.SheetProtection();

    /** Protection of the book's structure: while on, sheets are not inserted, deleted, moved or renamed. */
    public com.tf.cvcalc.doc.SheetProtection getProtection() {
        return protection;
    }
}
