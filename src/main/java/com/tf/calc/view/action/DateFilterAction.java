package com.tf.calc.view.action;

/** Filters the active column by dates: a comparison with a yyyy-mm-dd date. */
public class DateFilterAction extends CalcViewAction {
    public static final DateFilterAction INSTANCE = new DateFilterAction();

    private DateFilterAction() {
        super("data/filter/date");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FilterAction.ask(sheet, com.tf.calc.ctrl.filter.FilterContext.DATE, "Show the rows whose date is (for example >=2024-01-31):");
    }
}
