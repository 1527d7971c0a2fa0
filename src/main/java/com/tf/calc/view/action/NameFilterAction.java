package com.tf.calc.view.action;

/** Filters the active column by names: entries that begin with a text. */
public class NameFilterAction extends CalcViewAction {
    public static final NameFilterAction INSTANCE = new NameFilterAction();

    private NameFilterAction() {
        super("data/filter/name");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FilterAction.ask(sheet, com.tf.calc.ctrl.filter.FilterContext.NAME, "Show the rows whose entry begins with:");
    }
}
