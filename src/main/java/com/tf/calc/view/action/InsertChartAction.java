/*
 * Runs the chart dialogs on the active sheet through a new controller built from the view's editor
 * context.
 */
package com.tf.calc.view.action;

public class InsertChartAction extends CalcViewAction {
    public static final InsertChartAction INSTANCE = new InsertChartAction();

    private InsertChartAction() {
        super("insert/chart");
    }

    /** Opens the chart wizard on the selection. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        new com.tf.calc.view.ChartDialogController(view.getEditorContext()).showDialogs(sheet);
    }
}
