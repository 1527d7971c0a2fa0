package com.tf.calc.view.undo;

/** Undo of showing and hiding outline rows firstRow..lastRow: their heights and hidden flags. */
public class OutlineUndoableEdit extends RowColumnUndoableEdit {
    private boolean begun;

    public OutlineUndoableEdit(com.tf.calc.view.SheetView sheetView, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList ranges, int firstRow, int lastRow) {
        super(sheetView, sheet, ranges, firstRow, lastRow);
    }

    /** The caller begins before each of its passes; the first records the rows before them. */
    public void begin() {
        if (!begun)
            super.begin();
        begun = true;
    }
}
