package com.tf.calc.view.action;

public class RecalculateAction extends CalcViewAction {
    public static final RecalculateAction INSTANCE = new RecalculateAction();

    private RecalculateAction() {
        super("hidden/calculate now");
    }

    /** F9: every formula of the book is calculated again; a circular reference is reported. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        try {
            ((com.tf.calc.doc.CalcBook) view.getBook()).getCalculator().recalculate();
        } catch (com.tf.calc.doc.exception.ErrorInfo e) {
            view.getErrorReporter().report(e);
        }
    }
}
