package com.tf.calc.view.undo;

/** Undo of an autofit of a range's columns (SheetView.autoFitColumnsUndoable): their widths before and after. */
public class RowHeightEdit extends ColumnWidthEdit implements javax.swing.undo.UndoableEdit {
    public RowHeightEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int anchorRow, int anchorColumn) {
        super(view, sheet, selection, anchorColumn, anchorColumn);
    }

    public String getPresentationName() {
        return "AutoFit";
    }

    public void saveBefore() {
        recordBefore();
    }

    public void saveAfter() {
        recordAfter();
    }
}
