package com.tf.calc.view.chart.ui.dlg;

public class ChartTypePanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    public void applyDefaults() {
        // pending
    }

    public com.tf.calc.view.chart.ui.dlg.ChangeNotifier getChangeNotifier() {
        // pending
        return null;
    }
}
