package com.tf.calc.view.action;

public class RenameSheetAction extends CalcViewAction {
    public static final RenameSheetAction INSTANCE = new RenameSheetAction();

    private RenameSheetAction() {
        super("format/sheet/rename");
    }

    /** Asks for the active sheet's new name. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (!InsertSheetAction.canChange(view))
            return;
        Object name = javax.swing.JOptionPane.showInputDialog(view, "Sheet name:", sheet.getName());
        if (name != null && !rename(sheet, name.toString().trim()))
            com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_SHEET_NAME", javax.swing.JOptionPane.WARNING_MESSAGE);
        view.getSheetTabBar().repaint();
    }

    /** Names the sheet, unless the name is empty, too long, taken or holds a character a reference can't. */
    static boolean rename(com.tf.calc.doc.CalcSheet sheet, String name) {
        com.tf.cvcalc.doc.Book book = sheet.getBook();
        boolean ok = name.length() > 0 && name.length() <= 31 && !name.matches(".*[:\\\\/?*\\[\\]].*");
        for (int i = 0; ok && i < book.getSheetCount(); i++)
            ok = book.getSheet(i) == sheet || !book.getSheet(i).getName().equalsIgnoreCase(name);
        if (ok)
            sheet.setName(name);
        return ok;
    }
}
