package com.tf.calc.view;

public class FormulaSelectionTracker {
    public FormulaSelectionTracker(CalcSheetView view, javax.swing.text.JTextComponent editComponent) {
        // pending
    }

    public void attach(javax.swing.text.JTextComponent editComponent, boolean prefixPlus) {
        // pending
    }

    public void setRange(com.tf.cvcalc.doc.CellSelection range) {
        // pending
    }

    public void update(com.tf.cvcalc.doc.CellSelection range) {
        // pending
    }

    public boolean isSelecting() {
        // pending
        return false;
    }

    public void select(int firstSheet, int lastSheet) {
        // pending
    }
}
