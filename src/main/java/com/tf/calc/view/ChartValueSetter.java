/*
 * Casts the value to ReferenceInfo and the control to SeriesControl, then sets the info's range as
 * the series reference at the info's index.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartControl;
import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.SeriesControl;

public class ChartValueSetter extends ChartCtrlBase {
    public void apply(ChartControl control, Object value)
            throws com.tf.calc.view.chart.exception.ChartException {
        ReferenceInfo info = (ReferenceInfo) value;
        SeriesControl seriesControl = (SeriesControl) control;

        seriesControl.setReference(info.index, info.range);
    }
}
