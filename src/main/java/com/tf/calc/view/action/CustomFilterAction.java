/*
 * Asks for two conditions and a join, and hands them to FilterAction.apply with the CUSTOM
 * context.
 */
package com.tf.calc.view.action;

/** Filters the active column by two conditions joined by And or Or (Custom AutoFilter dialog). */
public class CustomFilterAction extends CalcViewAction {
    public static final CustomFilterAction INSTANCE = new CustomFilterAction();

    private CustomFilterAction() {
        super("data/filter/custom");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.JTextField first = new javax.swing.JTextField(12), second = new javax.swing.JTextField(12);
        // Index 0 is And, which becomes true in the last argument to apply; Or gives false.
        javax.swing.JComboBox join = new javax.swing.JComboBox(new String[] { "And", "Or" });
        // The two blank labels stand beside the join box and the second field; a blank first
        // condition applies no filter, while the second may be empty.
        if (showForm(getCaption(this), new String[] { "Show rows where (e.g. >=10, a*)", "", "" },
                new javax.swing.JComponent[] { first, join, second }) && first.getText().trim().length() > 0)
            FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.CUSTOM, first.getText(), second.getText(), join.getSelectedIndex() == 0);
    }
}
