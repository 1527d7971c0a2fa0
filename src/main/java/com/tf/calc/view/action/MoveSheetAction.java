package com.tf.calc.view.action;

public class MoveSheetAction extends CalcViewAction {
    public static final MoveSheetAction INSTANCE = new MoveSheetAction();

    private MoveSheetAction() {
        super("edit/move or copy sheet");
    }

    /** Asks before which sheet the active one goes, or a copy of it. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (!InsertSheetAction.canChange(view))
            return;
        com.tf.cvcalc.doc.Book book = view.getBook();
        String[] names = new String[book.getSheetCount() + 1];
        for (int i = 0; i < book.getSheetCount(); i++)
            names[i] = book.getSheet(i).getName();
        names[names.length - 1] = "(move to end)";
        javax.swing.JComboBox before = new javax.swing.JComboBox(names);
        before.setSelectedIndex(book.getActiveSheetIndex());
        javax.swing.JCheckBox copy = new javax.swing.JCheckBox();
        if (showForm(getCaption(this), new String[] { "Before sheet:", "Create a copy" }, new javax.swing.JComponent[] { before, copy }))
            move(view, before.getSelectedIndex(), copy.isSelected());
    }

    /** Moves the active sheet (a copy) before the sheet at index, the count: to the end. */
    public static void move(com.tf.calc.view.CalcSheetView view, int index, boolean copy) {
        if (!InsertSheetAction.canChange(view))
            return;
        ((com.tf.calc.doc.CalcBook) view.getBook()).setMoveTarget(index, copy);
        // the edits kept the formulas' old sheet numbers
        view.getCalcWindow().getActiveUndoManager().discardEdits(view.getActiveSheet());
        view.moveSheet();
    }
}
