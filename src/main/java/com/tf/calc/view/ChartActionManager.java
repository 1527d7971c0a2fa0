/*
 * Adds the chart data and chart wizard actions to the base chart action set and enables them from
 * the current chart selection.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.action.BaseChartActionManager;
import com.tf.calc.view.chart.action.ChartAction;
import com.tf.calc.view.chart.action.ChartActionKeys;
import com.tf.cvcalc.doc.chart.util.ChartSelection;

public class ChartActionManager extends BaseChartActionManager {

	public ChartActionManager(ChartComponent chartView) {
		super(chartView);
	}
	
	protected void initActions() {
        super.initActions();
        
        actions.put(ChartActionKeys.CHART_DATA, new ChartDataAction(chartPane));
        actions.put(ChartActionKeys.CHART_WIZARD, new ChartWizardAction(chartPane));
	}

	protected void updateActionStates(ChartSelection selectionModel) {
        super.updateActionStates(selectionModel);
        
        // Chart data stays enabled in edit mode or for selection types 0 and 1; the wizard is
        // enabled only in edit mode.
        boolean isEditing = isEditMode(selectionModel);
        setActionEnabled((ChartAction) actions.get(ChartActionKeys.CHART_DATA), 
            isEditing || selectionModel.getSelectionType() == 0 || selectionModel.getSelectionType() == 1);
        
        setActionEnabled((ChartAction) actions.get(ChartActionKeys.CHART_WIZARD), isEditing );
	}
}
