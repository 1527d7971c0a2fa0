package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlBase;
import com.tf.calc.view.chart.ctrl.ChartItem;
import com.tf.calc.view.chart.ctrl.ChartTitleItem;

/**
 * 차트의 주제목을 설정한다.
 */
public class ChartLabelSetter extends ChartCtrlBase {
	
	/**
	 * 차트의 주제목을 설정한다.
	 * 
	 * @param el 차트 요소
	 * @param val 주제목
	 */
	public void apply(ChartItem el, Object val) {
		((ChartTitleItem)el).setTitle((String)val);
	}
}
