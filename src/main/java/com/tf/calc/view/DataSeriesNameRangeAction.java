/*
 * Sets the name range of one data series. The parameter must be a ReferenceInfo and the item a
 * DataSeriesEditor, and the ReferenceInfo's index and range go to setNameRange.
 */
package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;
import com.tf.calc.view.chart.exception.ChartException;

/**
 * 이름 범위 설정 Action. 
 */
public class DataSeriesNameRangeAction extends ChartCtrlBase {
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.tf.calc.view.chart.ctrl.ChartCtrlBase#applyToSeries(com.tf.calc.view.chart.ctrl.ChartItemContainer, java.lang.Object)
	 */
	public void applyToSeries(ChartItemContainer item, Object parameter)
			throws ChartException {
		ReferenceInfo refInfo = (ReferenceInfo) parameter;
		DataSeriesEditor editor = (DataSeriesEditor) item;
		editor.setNameRange(refInfo.index, refInfo.range);
	}

}
