/*
 * Fits the selected columns to their contents by calling AutoFitRowAction.fit with rows set to
 * false.
 */
package com.tf.calc.view.action;

public class AutoFitColumnAction extends CalcViewAction {
    public static final AutoFitColumnAction INSTANCE = new AutoFitColumnAction();

    private AutoFitColumnAction() {
        super("format/column/autofit selection");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        AutoFitRowAction.fit(view, false);
    }
}
