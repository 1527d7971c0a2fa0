package com.tf.calc.view.dlg;

/** Chart Data: the data range and series of a chart, edited on a preview. */
public class ChartDataDialog extends ChartWizardDialog {
    private com.tf.calc.view.ChartSelectionHandler listener;

    public ChartDataDialog(com.tf.calc.view.chart.ChartView chartView) {
        super(chartView);
        setTitle("Chart Data");
        panels = new com.tf.calc.view.chart.ui.dlg.WizardPanel[] {new ChartDataPanel()};
        titles = new String[] {"Chart Data"};
    }

    /** Hears of the change OK makes to the chart. */
    public void setSelectionListener(com.tf.calc.view.ChartSelectionHandler listener) {
        this.listener = listener;
    }

    protected boolean apply() {
        if (!super.apply())
            return false;
        if (listener != null)
            listener.handleEvent(new com.tf.calc.view.chart.ctrl.ChartCtrlEvent(null, "ChartData", null, null, (byte) 0));
        return true;
    }
}
