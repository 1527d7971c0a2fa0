package com.tf.calc.view.action;

/** Takes the filter of the drop-down's column off; the other columns keep theirs. */
public class NoFilterAction extends CalcViewAction {
    public static final NoFilterAction INSTANCE = new NoFilterAction();

    private NoFilterAction() {
        super("data/filter/all");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.ctrl.filter.FilterContext.setCurrentType(com.tf.calc.ctrl.filter.FilterContext.NONE);
        if (sheet.getAutoFilter() != null)
            sheet.filter(FilterAction.getColumn(sheet), null);
    }
}
