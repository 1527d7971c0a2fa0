/*
 * Collects the names of hidden sheets, lets the user pick one in a form, then clears that sheet's
 * hidden flag and shows it through InsertSheetAction.show.
 */
package com.tf.calc.view.action;

public class UnhideSheetAction extends CalcViewAction {
    public static final UnhideSheetAction INSTANCE = new UnhideSheetAction();

    private UnhideSheetAction() {
        super("format/sheet/unhide");
    }

    /** Asks which hidden sheet to show, then shows it. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.Book book = view.getBook();
        java.util.Vector names = new java.util.Vector();
        for (int i = 0; i < book.getSheetCount(); i++)
            if (((com.tf.calc.doc.CalcSheet) book.getSheet(i)).isSheetHidden())
                names.add(book.getSheet(i).getName());
        // No hidden sheet, or InsertSheetAction.canChange refusing the view, ends the action
        // before any dialog.
        if (names.isEmpty() || !InsertSheetAction.canChange(view))
            return;
        javax.swing.JList list = new javax.swing.JList(names);
        list.setSelectedIndex(0);
        if (!showForm(getCaption(this), new String[] { "Sheet:" }, new javax.swing.JComponent[] { list }))
            return;
        // The pick is matched back by name with equals; each sheet with that name is unhidden and
        // its index is passed to show.
        for (int i = 0; i < book.getSheetCount(); i++)
            if (book.getSheet(i).getName().equals(list.getSelectedValue())) {
                ((com.tf.calc.doc.CalcSheet) book.getSheet(i)).setSheetHidden(false);
                InsertSheetAction.show(view, i);
            }
    }
}
