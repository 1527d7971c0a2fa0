/*
 * Chart control step that casts the item to DataSeriesEditor and passes the ReferenceInfo
 * parameter's range to setSourceRanges.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;

/** Sets the category labels from the ReferenceInfo's range. */
public class DataSeriesXLabelsAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public void applyToSeries(ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        ((DataSeriesEditor) item).setSourceRanges(((ReferenceInfo) parameter).range);
    }
}
