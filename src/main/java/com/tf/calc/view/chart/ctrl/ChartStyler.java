package com.tf.calc.view.chart.ctrl;

public class ChartStyler {
    /**
     * Gives the chart the type of styleType, with a legend (legend) and data labels (labels); JFreeChart's
     * theme gives the colors and fonts, so styleIndex picks none.
     */
    public static void applyStyle(com.tf.cvcalc.doc.chart.ChartModel model, byte styleType, int styleIndex, boolean legend, boolean labels) {
        com.tf.calc.doc.CalcChartModel m = (com.tf.calc.doc.CalcChartModel) model;
        m.type = styleType;
        m.legend = legend;
        m.labels = labels;
    }
}
