package com.tf.calc.view.dlg;

public class SourceDataPanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel {
    public com.tf.calc.view.dlg.DataRangePanel getRangePanel() {
        // pending
        return null;
    }

    public com.tf.calc.view.dlg.SeriesPanel getSeriesPanel() {
        // pending
        return null;
    }
}
