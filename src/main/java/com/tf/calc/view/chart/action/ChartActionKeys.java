/*
 * These are the string keys under which a chart's action set stores its actions.
 */
package com.tf.calc.view.chart.action;

public class ChartActionKeys {
    public static final String CHART_DATA = "chartData";

    public static final String CHART_WIZARD = "chartWizard";
}
