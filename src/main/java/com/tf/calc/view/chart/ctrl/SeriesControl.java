/*
 * A ChartControl that sets the data range of the series at an index.
 */
package com.tf.calc.view.chart.ctrl;

public interface SeriesControl extends com.tf.calc.view.chart.ctrl.ChartControl {
    void setReference(int index, com.tf.cvcalc.doc.DataRange range) throws com.tf.calc.view.chart.exception.ChartException;
}
