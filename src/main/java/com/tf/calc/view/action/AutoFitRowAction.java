/*
 * Fits the selected rows to their contents. Its fit method also serves AutoFitColumnAction, and
 * the flag chooses rows or columns.
 */
package com.tf.calc.view.action;

public class AutoFitRowAction extends CalcViewAction {
    public static final AutoFitRowAction INSTANCE = new AutoFitRowAction();

    private AutoFitRowAction() {
        super("format/row/autofit");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        fit(view, true);
    }

    /** Fits the selected rows (columns) to their contents, one undoable edit with their sizes. */
    static void fit(com.tf.calc.view.CalcSheetView view, final boolean rows) {
        final com.tf.calc.view.SheetView pane = view.getActiveSheetView();
        // The begin/end pair groups every size edit made during the fit into one undo step.
        view.getUndoEditSupport().beginUpdate();
        HideRowsAction.change(rows, new Runnable() {
            public void run() {
                if (rows)
                    pane.autoFitRows();
                else
                    pane.autoFitColumns();
            }
        });
        view.getUndoEditSupport().endUpdate();
    }
}
