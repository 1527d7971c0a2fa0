package com.tf.calc.view.action;

public class AutoFitAction extends CalcViewAction {
    public static final AutoFitAction INSTANCE = new AutoFitAction();

    private AutoFitAction() {
        super("format/autofit");
    }

    /** Fits the selection's columns to their contents (a double click on a cell border). */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        view.getActiveSheetView().applyFormatAction();
    }
}
