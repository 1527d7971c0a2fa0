package com.tf.calc.view.undo;

public class SheetCompoundEdit extends javax.swing.undo.CompoundEdit {
    public SheetCompoundEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList startSelection) {
        // pending
    }
}
