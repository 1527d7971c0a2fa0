/*
 * Switches the book between automatic and manual recalculation through a one-field form, where
 * combo index 1 means manual.
 */
package com.tf.calc.view.action;

/** Calculation settings: automatic or manual recalculation. */
public class CalculationSettingsAction extends CalcViewAction {
    public static final CalculationSettingsAction INSTANCE = new CalculationSettingsAction();

    private CalculationSettingsAction() {
        super("tools/options/calculation");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.BookSettings s = sheet.getBook().getSettings();
        javax.swing.JComboBox mode = new javax.swing.JComboBox(new String[] { "Automatic", "Manual" });
        mode.setSelectedIndex(s.isManualCalculation() ? 1 : 0);
        if (!showForm(getCaption(this), new String[] { "Calculation" }, new javax.swing.JComponent[] { mode }))
            return;
        // Cancel returns before this line. Only a switch to automatic triggers a recalculation,
        // which brings up to date formulas left stale while manual was on.
        s.setManualCalculation(mode.getSelectedIndex() == 1);
        // back to automatic: the book catches up
        if (!s.isManualCalculation())
            sheet.recalculate();
    }
}
