/*
 * Escape cancels an open cell edit and keeps the cell's content. With no edit open, it does
 * nothing.
 */
package com.tf.calc.view.action;

public class CancelEditAction extends CalcViewAction {
    public static final CancelEditAction INSTANCE = new CancelEditAction();

    private CancelEditAction() {
        super("hidden/cancel edit");
    }

    /** Escape: the edit ends and the cell keeps its content. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (view.isEditing()) {
            ((com.tf.calc.view.CalcEditState) view.getEditState()).returnToEditSheet();
            // Focus returns to the view after the cancel, so keystrokes reach the view again.
            view.cancelEdit();
            view.requestFocus();
        }
    }
}
