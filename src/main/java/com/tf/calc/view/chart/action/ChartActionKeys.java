package com.tf.calc.view.chart.action;

public class ChartActionKeys {
    public static final String CHART_DATA = null;

    public static final String CHART_WIZARD = null;
}
