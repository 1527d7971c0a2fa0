package com.tf.calc.doc;

public class CalcBook extends com.tf.cvcalc.doc.Book {
    public com.tf.calc.doc.UndoNotifier getUndoNotifier() {
        // pending
        return null;
    }

    public com.tf.calc.doc.formula.FormulaEngine getFormulaEngine() {
        // pending
        return null;
    }

    public int getActiveSheetIndex() {
        // pending
        return 0;
    }

    public com.tf.calc.doc.CellEditSupport getCellEditSupport() {
        // pending
        return null;
    }

    public void beginActivation(int sheetIndex) {
        // pending
    }

    public void endActivation(int sheetIndex) {
        // pending
    }

    public void insertSheet() {
        // pending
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
        // pending
        return 0;
    }

    public void setActiveTab(int index) {
        // pending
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
        // pending
        return null;
    }

    public com.tf.calc.doc.formula.calculation.FormulaCalculator getCalculator() {
        // pending
        return null;
    }

    public com.tf.calc.doc.formula.calculation.Calculator getRecalcEngine() {
        return getCalculator();
    }

    public com.tf.calc.doc.formula.calculation.LinkManager getLinkManager() {
        // pending
        return null;
    }

    public void setHasExternalLinks(boolean hasLinks) {
        // pending
    }

    public boolean isLinksUpdated() {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.Sheet getSheet(int index) {
        // pending
        return null;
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
}
