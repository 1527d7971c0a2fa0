package com.tf.calc.view.action;

public class InsertSheetAction extends CalcViewAction {
    public static final InsertSheetAction INSTANCE = new InsertSheetAction();

    private InsertSheetAction() {
        super("insert/worksheet");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (canChange(view))
            view.insertSheet();
    }

    /** False, with a message, while the book's structure is protected. */
    static boolean canChange(com.tf.calc.view.CalcSheetView view) {
        if (!((com.tf.calc.doc.CalcBook) view.getBook()).getProtection().isProtected())
            return true;
        com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_WORKBOOK_PROTECTED", javax.swing.JOptionPane.WARNING_MESSAGE);
        return false;
    }

    /** Shows the sheet of the index and its tab. */
    static void show(com.tf.calc.view.CalcSheetView view, int index) {
        view.activateSheet(index);
        view.getSheetTabBar().repaint();
    }
}
