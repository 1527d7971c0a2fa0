/*
 * Opens the chart wizard dialog with wizard controllers for the main chart and the dialog's
 * preview chart, then discards the active frame's undo history.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ChartPane;
import com.tf.calc.view.chart.action.ChartAction;
import com.tf.calc.view.chart.ctrl.WizardChartController;
import com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel;
import com.tf.calc.view.dlg.ChartWizardDialog;
import com.tf.cvcalc.view.FrameManager;

import java.awt.event.ActionEvent;

public class ChartWizardAction extends ChartAction {

	public ChartWizardAction(ChartPane chartEditor) {
		super(chartEditor);
	}

	public void actionPerformed(ActionEvent e) {

		ChartWizardDialog dialog = new ChartWizardDialog(getChartView());
		WizardChartController mainCtrl = ChartControllerFactory.createWizardController((ChartComponent) getChartView());
		WizardChartController ctrl = ChartControllerFactory
				.createWizardController((ChartComponent) dialog.getPreviewChart());
		ChartPreviewPanel panel = new ChartPreviewPanel(
				ctrl, mainCtrl, true);

		dialog.setPreviewPanel(panel);

		dialog.init();
		dialog.setVisible(true);
		// Undo history is cleared only once setVisible returns.
		clearUndoHistory();
	}
	
	private void clearUndoHistory() {
		// With no active frame there is no undo manager to clear, so the call is skipped.
		if (FrameManager.getActiveFrame() != null) {
			FrameManager.getActiveFrame().getActiveUndoManager().discardAllEdits();
		}
	}

}
