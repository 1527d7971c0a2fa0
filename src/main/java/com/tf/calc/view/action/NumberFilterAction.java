/*
 * Hands the shared filter prompt the NUMBER filter type and a prompt with sample comparisons; the
 * asking, parsing and filtering all happen in the shared filter helper.
 */
package com.tf.calc.view.action;

/** Filters the active column by numbers: a comparison such as >=10. */
public class NumberFilterAction extends CalcViewAction {
    public static final NumberFilterAction INSTANCE = new NumberFilterAction();

    private NumberFilterAction() {
        super("data/filter/number");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FilterAction.ask(sheet, com.tf.calc.ctrl.filter.FilterContext.NUMBER, "Show the rows whose number is (for example >=10, <>0):");
    }
}
