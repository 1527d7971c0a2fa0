package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartItem;
import com.tf.calc.view.chart.ctrl.ChartTitleItem;
import com.tf.calc.view.chart.exception.ChartException;

/**
 * 차트의 부제목을 설정한다.
 */
public class ChartSubtitleSetter extends ChartCtrlBase {
	
	/**
	 * 차트의 부제목을 설정한다.
	 * 
	 * @param el 차트 요소
	 * @param val 부제목
	 * @throws ChartException
	 */
	public void apply(ChartItem el, Object val)
		throws ChartException {
		((ChartTitleItem)el).setSubtitle((String)val);
	}
}
