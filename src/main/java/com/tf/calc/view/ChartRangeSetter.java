/*
 * Applies a reference change to a chart's data editor: update casts the source to ChartDataEditor
 * and the argument to ReferenceInfo, then passes its index and range to setRange.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartComponent;
import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartDataEditor;
import com.tf.calc.view.chart.exception.ChartException;

public class ChartRangeSetter extends ChartCtrlBase {

    public void update(ChartComponent source, Object object) throws ChartException {
        ReferenceInfo info = (ReferenceInfo) object;

        ((ChartDataEditor) source).setRange(info.index, info.range);
    }
}
