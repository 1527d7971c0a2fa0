/*
 * Replaces a chart data editor's source ranges: update casts the source to ChartDataEditor and
 * hands it the argument as a CellRangeList.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartComponent;
import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartDataEditor;
import com.tf.cvcalc.doc.CellRangeList;

public class ChartSourceUpdater extends ChartCtrlBase {

    public void update(ChartComponent source, Object arg) {
        ((ChartDataEditor) source).setSourceRanges((CellRangeList) arg);
    }
}
