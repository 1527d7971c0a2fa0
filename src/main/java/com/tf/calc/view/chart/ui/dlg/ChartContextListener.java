package com.tf.calc.view.chart.ui.dlg;

public interface ChartContextListener {
}
