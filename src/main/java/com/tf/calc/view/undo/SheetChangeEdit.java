package com.tf.calc.view.undo;

/** One step of a sheet change as the sheet reports it; the SheetCompoundEdit holding it restores the cells. */
public class SheetChangeEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public SheetChangeEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, int type, int firstRow, int firstCol, int lastRow, int lastCol, int targetRow, int targetCol, int flags, com.tf.cvcalc.doc.RangeList selection, com.tf.calc.view.ui.RibbonBar ribbonBar) {
    }

    /** The sheet reports the formulas AutoSum adds (FORMULA_ADDED), and no other change. */
    public String getPresentationName() {
        return "AutoSum";
    }
}
