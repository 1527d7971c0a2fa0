/*
 * Opens the chart data dialog for the current chart, wiring a data controller for the main chart
 * and one for the dialog's preview chart into a shared preview panel.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ChartPane;
import com.tf.calc.view.chart.action.ChartAction;
import com.tf.calc.view.chart.ctrl.DataChartController;
import com.tf.calc.view.chart.ctrl.DataPreviewController;
import com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel;
import com.tf.calc.view.dlg.ChartDataDialog;
import com.tf.calc.view.dlg.ChartDataPanel;

import java.awt.event.ActionEvent;

public class ChartDataAction extends ChartAction {

	public ChartDataAction(ChartPane chartEditor) {
		super(chartEditor);
	}

	public void actionPerformed(ActionEvent e) {
		ChartDataDialog dialog = new ChartDataDialog(getChartView());
		DataChartController mainCtrl = ChartControllerFactory.createDataController((ChartComponent) getChartView());
		DataPreviewController ctrl = ChartControllerFactory.createDataController((ChartComponent) dialog.getPreviewChart());
		
		// One selection handler is shared by the main chart controller and the dialog.
		ChartSelectionHandler selectionListener = new ChartSelectionHandler(getChartView());
		mainCtrl.addSelectionListener(selectionListener);
		dialog.setSelectionListener(selectionListener);

		ChartPreviewPanel panel = new ChartPreviewPanel(
				ctrl, mainCtrl, true);

		dialog.setPreviewPanel(panel);

		dialog.init();
		// The content panel is read only after init(); the data range and series panels are linked
		// both ways so each can reach the other.
		ChartDataPanel ctrlPanel = (ChartDataPanel)dialog.getContentPanel();
		ctrlPanel.getDataRangePanel().setSeriesPanel(ctrlPanel.getSeriesPanel());
		ctrlPanel.getSeriesPanel().setDataRangePanel(ctrlPanel.getDataRangePanel());
		
		dialog.setVisible(true);
	}
}
