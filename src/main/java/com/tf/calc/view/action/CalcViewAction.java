package com.tf.calc.view.action;

/**
 * Base of the calc menu and tool bar commands.
 * Each command is a singleton, reached as INSTANCE.
 */
public abstract class CalcViewAction extends com.tf.cvcalc.view.ui.CalcAction {
    private boolean visibleFlag = true;

    protected CalcViewAction() {
    }

    /** @param key the command key ("menu/item"): Action.NAME and the string-table key of the label */
    protected CalcViewAction(String key) {
        super(key);
    }

    /** Runs the command on the active window's sheet, then repaints the sheet view. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.CalcSheetView view = getSheetView();
        if (view != null && view.getActiveSheet() != null) {
            // a command that leaves an edit is the one Repeat runs (CalcUndoManager)
            javax.swing.Action outer = RepeatAction.running;
            RepeatAction.running = this;
            perform(view, (com.tf.calc.doc.CalcSheet) view.getActiveSheet());
            RepeatAction.running = outer;
            // the formula bar shows the active cell's text as the command left it
            if (!view.isEditing())
                view.resetEditor();
            view.repaint();
        }
    }

    /** Runs the command on the given context (tool bar dispatch): the active window's sheet. */
    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        actionPerformed(null);
    }

    /** Runs the command on a sheet shown in the view; a menu heading has none. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
    }

    /** Types text at the editor's caret, starting an edit of the active cell when none is open. */
    protected static void insertText(com.tf.calc.view.CalcSheetView view, String text) {
        if (!view.isEditing()) {
            view.beginEditing(view.getActiveSheetView(), text);
            return;
        }
        javax.swing.text.JTextComponent tc = view.getActiveSheetView().getCellEditor().getTextComponent();
        tc.replaceSelection(text);
        tc.requestFocus();
    }

    /** The sheet view of the active window, or null. */
    public static com.tf.calc.view.CalcSheetView getSheetView() {
        com.tf.cvcalc.view.BookWindow w = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        // a window, or the applet
        return w != null && w.getMainBean() instanceof com.tf.calc.view.CalcViewHost
                ? ((com.tf.calc.view.CalcViewHost) w.getMainBean()).getSheetView() : null;
    }

    /** The selected range, or the filled block around the active cell when one cell is selected. */
    protected static com.tf.cvcalc.doc.CellRange getList(com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellSelection sel = sheet.getSelection();
        com.tf.cvcalc.doc.CellRange r = sel.getActiveRange();
        if (r.isSingleCell())
            return sheet.getCurrentRegion(sel.getActiveRow(), sel.getActiveColumn());
        r = (com.tf.cvcalc.doc.CellRange) r.clone();
        r.setLastRow(Math.max(r.getFirstRow(), Math.min(r.getLastRow(), sheet.getLastRowIndex())));
        return r;
    }

    /** Shows a form of labelled fields; answers false when cancelled. */
    protected static boolean showForm(String title, String[] labels, javax.swing.JComponent[] fields) {
        javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        for (int i = 0; i < labels.length; i++) {
            p.add(new javax.swing.JLabel(labels[i]));
            p.add(fields[i]);
        }
        return javax.swing.JOptionPane.showConfirmDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(),
                p, title, javax.swing.JOptionPane.OK_CANCEL_OPTION) == javax.swing.JOptionPane.OK_OPTION;
    }

    /** The column headers of a list: the texts of its first row (or column letters). */
    protected static String[] getHeaders(com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.CellRange list, boolean header) {
        String[] ret = new String[list.getColumnCount()];
        for (int i = 0; i < ret.length; i++) {
            int col = list.getFirstColumn() + i;
            String text = sheet.getCellText(list.getFirstRow(), col);
            ret[i] = header && text.length() > 0 ? text : "Column " + com.tf.calc.doc.formula.FormulaEngine.columnName(col);
        }
        return ret;
    }

    public void setVisibleFlag(boolean visible) {
        this.visibleFlag = visible;
    }

    public boolean isVisibleFlag() {
        return visibleFlag;
    }
}
