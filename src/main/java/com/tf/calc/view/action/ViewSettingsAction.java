/*
 * Shows a form of three check boxes, filled from the book's gridline setting and from the formula
 * and status bar actions' selected state, and on OK writes each value back.
 */
package com.tf.calc.view.action;

/** View settings: gridlines, the formula bar and the status bar. */
public class ViewSettingsAction extends CalcViewAction {
    public static final ViewSettingsAction INSTANCE = new ViewSettingsAction();

    private ViewSettingsAction() {
        super("tools/options/view");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.BookSettings s = sheet.getBook().getSettings();
        javax.swing.JCheckBox grid = new javax.swing.JCheckBox("", s.isShowGridlines());
        javax.swing.JCheckBox formula = new javax.swing.JCheckBox("", ViewBars.isSelected(FormulaToolBarAction.INSTANCE));
        javax.swing.JCheckBox status = new javax.swing.JCheckBox("", ViewBars.isSelected(StatusBarAction.INSTANCE));
        // Cancelling the form returns before anything is written, so the book and both bars stay
        // as they were.
        if (!showForm(getCaption(this), new String[] { "Gridlines", "Formula bar", "Status bar" },
                new javax.swing.JComponent[] { grid, formula, status }))
            return;
        s.setShowGridlines(grid.isSelected());
        // For each bar, SELECTED_KEY is set first and the action is then run with a null event,
        // the same two steps for both bars.
        FormulaToolBarAction.INSTANCE.putValue(SELECTED_KEY, Boolean.valueOf(formula.isSelected()));
        FormulaToolBarAction.INSTANCE.actionPerformed(null);
        StatusBarAction.INSTANCE.putValue(SELECTED_KEY, Boolean.valueOf(status.isSelected()));
        StatusBarAction.INSTANCE.actionPerformed(null);
    }
}
