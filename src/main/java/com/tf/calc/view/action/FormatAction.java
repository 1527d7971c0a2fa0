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
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(name, pane, sheet,
                (com.tf.cvcalc.doc.RangeList) sel.clone());
        // the rows and columns refit to the new formats as after an entry, in the same undo step
        com.tf.calc.view.undo.RowColumnUndoableEdit rows = new com.tf.calc.view.undo.RowColumnUndoableEdit(pane, sheet, sel, sel.getFirstRow(), sel.getLastRow());
        com.tf.calc.view.undo.ColumnWidthEdit cols = new com.tf.calc.view.undo.ColumnWidthEdit(pane, sheet, sel, 0, 0);
        undo.saveBefore();
        undo.end();
        rows.begin();
        cols.recordBefore();
        change.applyTo(sheet, sel);
        pane.refreshRowHeights();
        pane.refreshColumnWidths();
        rows.end();
        cols.recordAfter();
        undo.saveAfter();
        view.getUndoEditSupport().beginUpdate();
        view.getUndoEditSupport().postEdit(rows);
        view.getUndoEditSupport().postEdit(cols);
        view.getUndoEditSupport().postEdit(undo);
        view.getUndoEditSupport().endUpdate();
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
