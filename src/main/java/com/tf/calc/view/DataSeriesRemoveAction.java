/*
 * Chart control step that casts the item to DataSeriesEditor and passes the ReferenceInfo
 * parameter's index to removeSeries.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;

/** Removes the series of the ReferenceInfo's index. */
public class DataSeriesRemoveAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public void applyToSeries(ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        ((DataSeriesEditor) item).removeSeries(((ReferenceInfo) parameter).index);
    }
}
