/*
 * Implemented by objects that can redraw their chart on request.
 */
package com.tf.calc.doc;

public interface ChartRefreshable {
    void refreshChart();
}
