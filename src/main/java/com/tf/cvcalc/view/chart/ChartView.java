package com.tf.cvcalc.view.chart;

public class ChartView extends com.tf.cvcalc.view.chart.BaseChartView {
    /** Shows the chart over the sheet view's panes, as a chart sheet does. */
    public void attach(com.tf.cvcalc.view.SheetViewBase container) {
        if (getParent() != container)
            container.add(this, "CHART", 0);
        container.revalidate();
        container.repaint();
    }
}
