/*
 * Deletes the active sheet through the view after two checks: at least two visible sheets must
 * remain before deletion, and a sheet holding cells needs confirmation.
 */
package com.tf.calc.view.action;

public class DeleteSheetAction extends CalcViewAction {
    public static final DeleteSheetAction INSTANCE = new DeleteSheetAction();

    private DeleteSheetAction() {
        super("edit/delete sheet");
    }

    /** Deletes the active sheet, asking when it holds cells; the last visible one stays. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.Book book = view.getBook();
        // Hidden sheets are not counted: with three sheets of which two are hidden, visible is 1
        // and deletion is refused.
        int visible = 0;
        for (int i = 0; i < book.getSheetCount(); i++)
            if (!((com.tf.calc.doc.CalcSheet) book.getSheet(i)).isSheetHidden())
                visible++;
        if (visible < 2) {
            com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_LAST_VISIBLE_SHEET", javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // InsertSheetAction.canChange must pass first; a sheet with no used range is deleted
        // without asking, any other only on OK.
        if (InsertSheetAction.canChange(view) && (sheet.getUsedRange() == null || com.tf.calc.view.util.ViewUtils.showConfirm(
                "ID_MSG_DELETE_SHEET", javax.swing.JOptionPane.OK_CANCEL_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE) == javax.swing.JOptionPane.OK_OPTION))
            view.deleteSheet();
    }
}
