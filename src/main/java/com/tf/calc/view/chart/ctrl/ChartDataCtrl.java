/*
 * A ChartCtrl that can set the data range of the point at an index.
 */
package com.tf.calc.view.chart.ctrl;

public interface ChartDataCtrl extends com.tf.calc.view.chart.ctrl.ChartCtrl {
    void setPointReference(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException;
}
