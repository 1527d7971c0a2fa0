package com.tf.calc.view.action;

public class InsertFunctionAction extends CalcViewAction {
    public static final InsertFunctionAction INSTANCE = new InsertFunctionAction();

    private InsertFunctionAction() {
        super("insert/function");
    }

    /** The function dialog: the chosen function goes into the cell with its parentheses. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.dlg.FunctionDialog d = new com.tf.calc.view.dlg.FunctionDialog(
                javax.swing.SwingUtilities.getWindowAncestor(view));
        d.setVisible(true);
        if (d.getFunction() != null)
            insertFunction(view, d.getFunction());
    }

    /** Starts "=NAME()" in an empty edit, else types "NAME()"; the caret goes between the parentheses. */
    public static void insertFunction(com.tf.calc.view.CalcSheetView view, String name) {
        boolean start = !view.isEditing() || view.getActiveSheetView().getCellEditor().getText().length() == 0;
        insertText(view, (start ? "=" : "") + name + "()");
        javax.swing.text.JTextComponent tc = view.getActiveSheetView().getCellEditor().getTextComponent();
        int p = tc.getText().lastIndexOf(name + "()") + name.length() + 1;
        tc.setCaretPosition(p);
    }
}
