package com.tf.calc.view;

public class CalcBookView extends com.tf.cvcalc.view.BookView {
    public java.beans.PropertyChangeListener getPropertyListener() {
        // pending
        return null;
    }

    public void applyFormatUndoable2(com.tf.cvcalc.doc.RangeGroup range) {
        // pending
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        // pending
        return null;
    }

    public Object getSheetBean() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.SheetView getCurrentSheetView() {
        // pending
        return null;
    }

    public com.tf.calc.view.ui.FormulaEditor getFormulaEditor() {
        // pending
        return null;
    }
}
