package com.tf.calc.view.action;

public class FormulaCancelAction extends CalcViewAction {
    public static final FormulaCancelAction INSTANCE = new FormulaCancelAction();

    private FormulaCancelAction() {
        super("formula/cancel");
    }

    /** The formula bar's cancel button: the edit ends and the cell keeps its content. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        CancelEditAction.INSTANCE.perform(view, sheet);
    }
}
