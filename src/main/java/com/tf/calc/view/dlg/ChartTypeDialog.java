/*
 * Wizard step at index 0, titled Chart Type, that shows a ChartTypePanel for picking the chart's
 * type.
 */
package com.tf.calc.view.dlg;

public class ChartTypeDialog extends com.tf.calc.view.chart.ui.dlg.WizardDialog {
    public ChartTypeDialog(java.awt.Frame owner, com.tf.calc.view.chart.ChartView originalChart, com.tf.calc.view.chart.ChartView copiedChart, com.tf.calc.view.chart.ui.dlg.WizardNavigator navigator) {
        super(owner, "Chart Type", new com.tf.calc.view.chart.ui.dlg.ChartTypePanel(), 0, navigator);
    }
}
