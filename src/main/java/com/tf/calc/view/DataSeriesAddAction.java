/*
 * Chart control step that casts the item to DataSeriesEditor and calls addSeries; the parameter
 * goes unused.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;

/** Adds an empty series. */
public class DataSeriesAddAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public void applyToSeries(ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        ((DataSeriesEditor) item).addSeries();
    }
}
