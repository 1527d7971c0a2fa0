package com.tf.calc.view.chart;

/** What a chart action works on: a chart view. */
public interface ChartPane {
}
