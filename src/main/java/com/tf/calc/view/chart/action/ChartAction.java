/*
 * The base for the actions of a chart's own set, each tied to the chart pane it was made for.
 */
package com.tf.calc.view.chart.action;

/** An action of a chart's own action set. */
public abstract class ChartAction extends javax.swing.AbstractAction {
    private final com.tf.calc.view.chart.ChartPane chartPane;

    public ChartAction(com.tf.calc.view.chart.ChartPane chartPane) {
        this.chartPane = chartPane;
    }

    /**
     * The cast needs the pane to be a ChartView.
     */
    public com.tf.calc.view.chart.ChartView getChartView() {
        return (com.tf.calc.view.chart.ChartView) chartPane;
    }
}
