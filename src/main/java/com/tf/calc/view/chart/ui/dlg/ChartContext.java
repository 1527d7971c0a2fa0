package com.tf.calc.view.chart.ui.dlg;

public class ChartContext {
    public ChartContext(com.tf.calc.view.chart.ctrl.AxisController previewController, com.tf.calc.view.chart.ctrl.AxisController mainController, boolean flag) {
        // pending
    }
}
