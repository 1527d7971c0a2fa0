package com.tf.cvcalc.view;

public class ActionDispatcher {
    public ActionDispatcher(com.tf.cvcalc.view.SheetView view, boolean clear, boolean format) {
        // pending
    }

    public void applyFilterAction(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }

    public void applyClearAction(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }

    public void applyFormatAction(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }

    public void applyFillAction(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }
}
