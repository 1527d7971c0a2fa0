/*
 * Wizard step at index 1, titled Source Data, that shows a SourceDataPanel with its Data Range and
 * Series tabs.
 */
package com.tf.calc.view.dlg;

public class SourceDataDialog extends com.tf.calc.view.chart.ui.dlg.WizardDialog {
    public SourceDataDialog(java.awt.Frame owner, com.tf.calc.view.chart.ChartView originalChart, com.tf.calc.view.chart.ChartView copiedChart, com.tf.calc.view.chart.ui.dlg.WizardNavigator navigator) {
        super(owner, "Source Data", new SourceDataPanel(), 1, navigator);
    }
}
