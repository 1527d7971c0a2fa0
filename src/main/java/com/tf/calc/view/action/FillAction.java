package com.tf.calc.view.action;

/**
 * Fill Down (Ctrl+D, the tool bar dispatcher's Fill) and Fill Right (Ctrl+R): copies the
 * selection's first row (column) into its other rows (columns); a selection one row (column)
 * deep takes the row above (column left).
 */
public class FillAction extends CalcViewAction {
    public static final FillAction INSTANCE = new FillAction("edit/fill", 2);
    public static final FillAction DOWN = new FillAction("edit/fill/down", 2), RIGHT = new FillAction("edit/fill/right", 3);

    private final int direction;

    private FillAction(String key, int direction) {
        super(key);
        this.direction = direction;
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellRange r = (com.tf.cvcalc.doc.CellRange) sheet.getSelection().getActiveRange().clone();
        boolean down = direction == 2;
        if (down ? r.getRowCount() == 1 : r.getColumnCount() == 1) {
            if ((down ? r.getFirstRow() : r.getFirstColumn()) == 0)
                return;
            if (down)
                r.setFirstRow(r.getFirstRow() - 1);
            else
                r.setFirstColumn(r.getFirstColumn() - 1);
        }
        com.tf.calc.view.undo.AutoFillUndo undo = new com.tf.calc.view.undo.AutoFillUndo("Fill", view, sheet, null,
                new com.tf.cvcalc.doc.RangeList(r), false);
        try {
            new com.tf.calc.view.edit.FillEdit(sheet, r, null, direction, false, 1, false).run(false);
        } catch (Exception e) {
            view.getActiveSheetView().showPasteMergeError();
            return;
        }
        view.getUndoSupport().postEdit(undo);
    }
}
