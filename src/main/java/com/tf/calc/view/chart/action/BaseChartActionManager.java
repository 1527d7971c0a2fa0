package com.tf.calc.view.chart.action;

public abstract class BaseChartActionManager implements com.tf.calc.view.chart.action.ChartActionHandler {
    public BaseChartActionManager(com.tf.calc.view.chart.ChartView chartView) {
        // pending
    }

    protected void initActions() {
        // pending
    }

    protected void updateActionStates(com.tf.cvcalc.doc.chart.util.ChartSelection selectionModel) {
        // pending
    }

    protected java.util.Map actions;

    protected com.tf.calc.view.chart.ChartPane chartPane;

    protected boolean isEditMode(com.tf.cvcalc.doc.chart.util.ChartSelection selectionModel) {
        // pending
        return false;
    }

    protected void setActionEnabled(com.tf.calc.view.chart.action.ChartAction action, boolean enabled) {
        // pending
    }
}
