package com.tf.cvcalc.view;

public abstract class HiddenAttributeController {
    public HiddenAttributeController(String name, com.tf.cvcalc.view.SheetView sheetView, boolean flag) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetView view;

    public void showColumnsAction(com.tf.cvcalc.view.SheetView sheetView, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList rangeList) {
        // pending
    }

    public void hideColumnsAction(com.tf.cvcalc.view.SheetView sheetView, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList rangeList) {
        // pending
    }

    public void hideRowsAction(com.tf.cvcalc.view.SheetView sheetView, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList rangeList) {
        // pending
    }

    public void showRowsAction(com.tf.cvcalc.view.SheetView sheetView, com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList rangeList) {
        // pending
    }

    protected void applyHiddenAttributeUndoable(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList visibleRanges, com.tf.cvcalc.doc.RangeList hiddenRanges) {
        // pending
    }

    protected void applyHiddenAttribute(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList visibleRanges, com.tf.cvcalc.doc.RangeList hiddenRanges) {
        // pending
    }
}
