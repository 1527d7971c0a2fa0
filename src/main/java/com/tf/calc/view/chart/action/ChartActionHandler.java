/*
 * Marks a chart's action set and declares no methods of its own.
 */
package com.tf.calc.view.chart.action;

public interface ChartActionHandler {
}
