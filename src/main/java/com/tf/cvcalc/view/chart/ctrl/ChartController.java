/*
 * A marker interface with no methods; implementing it requires nothing.
 */
package com.tf.cvcalc.view.chart.ctrl;

public interface ChartController {
}
