package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrl;
import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartDataCtrl;
import com.tf.calc.view.chart.exception.ChartException;

public class PointValueApplier extends ChartCtrlBase {

    /**
     * Applies a value to the chart.
     * 
     * @param ctrl
     *            the control of a chart
     * @param value
     *            the value to set
     */
    public void applyValue(ChartCtrl ctrl, Object value) throws ChartException {
        // value must be a ReferenceInfo and ctrl a ChartDataCtrl; any other type throws
        // ClassCastException, not ChartException.
        ReferenceInfo info = (ReferenceInfo) value;
        ((ChartDataCtrl) ctrl).setPointReference(info.index,
                info.range);
    }
}
