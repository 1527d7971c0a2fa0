package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartItemContainer;
import com.tf.calc.view.chart.ctrl.DataSeriesEditor;
import com.tf.calc.view.chart.exception.ChartException;
import com.tf.common.debug.Debug;
import com.tf.cvcalc.doc.chart.exception.ChartDataException;

/**
 * 데이터 시리즈의 참조 범위와 배열 방향을 설정한다.
 */
public class DataSeriesRangeAction extends ChartCtrlBase {	
	
	/**
	 * Apply the range information to the selected item(series, collection, chart)
	 * 
	 * @param item
	 * @param parameter
	 * @see com.tf.calc.view.chart.ctrl.ChartCtrlBase#applyToSeries(com.tf.calc.view.chart.ctrl.ChartItemContainer, 
	 * java.lang.Object)
	 */
	@Override
	public void applyToSeries(ChartItemContainer item, Object parameter) throws ChartException {
		RangeOrientation info = (RangeOrientation) parameter;
		DataSeriesEditor editor = (DataSeriesEditor) item;
		// A ChartDataException reaches the caller as a ChartException, and the series stays as
		// setRange left it. The stack trace is printed only when Debug is enabled.
		try {
			editor.setRange(info.range, info.rowOriented);
		} catch (ChartDataException e) {
			if (Debug.enabled) {
				e.printStackTrace();
			}
			throw new ChartException();
		}
	}
}
