package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;

/** Splits the data range into series by rows (Boolean.TRUE) or columns. */
public class DataSeriesRowOrientedAction extends com.tf.calc.view.chart.ctrl.ChartCtrlBase {
    public void applyToSeries(ChartItemContainer item, Object parameter) throws com.tf.calc.view.chart.exception.ChartException {
        ((DataSeriesEditor) item).setRowOriented(((Boolean) parameter).booleanValue());
    }
}
