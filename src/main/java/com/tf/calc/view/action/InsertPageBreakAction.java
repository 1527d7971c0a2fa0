/*
 * Sets a row break and a column break at the selection's top-left corner and posts an undo edit
 * that restores each break's earlier state.
 */
package com.tf.calc.view.action;

public class InsertPageBreakAction extends CalcViewAction {
    public static final InsertPageBreakAction INSTANCE = new InsertPageBreakAction();

    private InsertPageBreakAction() {
        super("insert/page break");
    }

    /** Pages start above and left of the selection (of whole rows: above only; columns: left only). */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellRange r = sheet.getSelection().getActiveRange();
        // A whole-column selection (spanning all rows) uses row 0, and a whole-row selection uses
        // column 0: rows 5–9 selected give row 5 and column 0.
        final int row = r.spansAllRows() ? 0 : r.getFirstRow(), col = r.spansAllColumns() ? 0 : r.getFirstColumn();
        final com.tf.calc.doc.PageSetup setup = sheet.getPageSetup();
        // The earlier states are read before setting, so undo can keep a break that already
        // existed instead of clearing it.
        final boolean hadRow = setup.isBreak(true, row), hadCol = setup.isBreak(false, col);
        setup.setBreak(true, row, true);
        setup.setBreak(false, col, true);
        view.getUndoEditSupport().postEdit(new javax.swing.undo.AbstractUndoableEdit() {
            public void undo() {
                // super.undo and super.redo throw when called out of order, before any break
                // changes.
                super.undo();
                setup.setBreak(true, row, hadRow);
                setup.setBreak(false, col, hadCol);
            }

            public void redo() {
                super.redo();
                setup.setBreak(true, row, true);
                setup.setBreak(false, col, true);
            }
        });
    }
}
