package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;

/**
 * 이름 텍스트 설정 Action
 */
public class DataSeriesNameTextAction extends ChartCtrlBase {

	/**
	 * Apply the name of data series.
	 * 
	 * @param item data series
	 * @param parameter name
	 */
	public void applyToSeries(ChartItemContainer item, Object parameter) {
		// The parameter must be a ReferenceInfo and the item a DataSeriesEditor. Its label becomes
		// the name text of the series at refInfo.index.
		ReferenceInfo refInfo = (ReferenceInfo) parameter;
		DataSeriesEditor editor = (DataSeriesEditor) item;
		editor.setNameText(refInfo.index, refInfo.label);
	}
}
