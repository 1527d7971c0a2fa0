package com.tf.calc.view.action;

import com.tf.cvcalc.base.format.FormatChange;

/** Applies a cell format request to the selection, with undo; alone it opens Format Cells. */
public class FormatAction extends CalcViewAction {
    public static final FormatAction INSTANCE = new FormatAction();

    private FormatAction() {
        super("format/apply");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FormatCellsAction.INSTANCE.perform(view, sheet);
    }

    /** Changes the formats of the selection of the view's sheet; the change is one undo step named name. */
    public static void apply(com.tf.calc.view.CalcSheetView view, String name, FormatChange change) {
        com.tf.calc.view.SheetView pane = view.getActiveSheetView();
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(name, pane, sheet,
                (com.tf.cvcalc.doc.RangeList) sheet.getSelection().clone());
        undo.saveBefore();
        undo.end();
        change.applyTo(sheet, sheet.getSelection());
        undo.saveAfter();
        view.getUndoEditSupport().postEdit(undo);
        view.repaint();
        // the formatting tool bar shows the new state
        view.notifySelection(null, sheet.getSelection());
    }

    /** A change that knows, at each cell, the range of the selection it is applied through (range). */
    abstract static class RangeChange extends FormatChange {
        com.tf.cvcalc.doc.CellRange range;

        public void applyTo(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList ranges) {
            for (int i = 0; i < ranges.size(); i++) {
                range = ranges.get(i);
                super.applyTo(sheet, new com.tf.cvcalc.doc.RangeList(range));
            }
        }
    }
}
