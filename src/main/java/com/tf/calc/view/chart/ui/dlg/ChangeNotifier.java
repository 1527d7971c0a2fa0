package com.tf.calc.view.chart.ui.dlg;

public class ChangeNotifier {
    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        // pending
    }
}
