package com.tf.calc.view.action;

/** Switches AutoFilter on the list (opening the active column's drop-down) or off, showing all rows. */
public class AutoFilterAction extends CalcViewAction {
    public static final AutoFilterAction INSTANCE = new AutoFilterAction();

    private AutoFilterAction() {
        super("data/autofilter");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (sheet.getAutoFilter() != null) {
            com.tf.calc.ctrl.filter.FilterContext.setCurrentType(com.tf.calc.ctrl.filter.FilterContext.NONE);
            sheet.setAutoFilter(null);
        } else
            FilterAction.INSTANCE.perform(view, sheet);
    }
}
