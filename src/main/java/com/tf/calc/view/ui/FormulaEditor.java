package com.tf.calc.view.ui;

public class FormulaEditor extends javax.swing.JComponent {
    public String getFormulaText() {
        // pending
        return null;
    }

    public void stopEditing() {
        // pending
    }

    public FormulaEditor(com.tf.cvcalc.view.ui.text.TextFieldEditor fieldEditor, com.tf.calc.view.SheetView view, com.tf.calc.view.CalcSheetView container) {
        // pending
    }

    public static int countUnclosedParentheses(String formula) {
        // pending
        return 0;
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }

    public String getText() {
        // pending
        return null;
    }

    public void commit() {
        // pending
    }

    public void clear() {
        // pending
    }

    public void setCell(int row, int column) {
        // pending
    }

    public void setTextFormat(com.tf.cvcalc.base.format.TextFormat format) {
        // pending
    }

    public void setSharedWarning(boolean warnShared) {
        // pending
    }
}
