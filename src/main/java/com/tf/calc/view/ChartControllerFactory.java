package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.AxisController;
import com.tf.calc.view.chart.ctrl.ChartController;
import com.tf.calc.view.chart.ctrl.SeriesController;

/**
 * Chart의 Controller 객체 생성
 */
public class ChartControllerFactory {

	/**
	 * 차트 컨트롤러를 생성한다.
	 * 
	 * @param comp 차트 컴포넌트
	 * @return 차트 컨트롤러
	 */
	public static ChartController createChartController(ChartComponent comp) {

		// 차트 컨트롤러 객체 생성
		return new CalcChartController(comp);
	}

	/**
	 * 시리즈 컨트롤러를 생성한다.
	 * 
	 * @param comp 차트 컴포넌트
	 * @return 시리즈 컨트롤러
	 */
	public static SeriesController createSeriesController(ChartComponent comp) {

		// Series Controller 객체 생성
		return new CalcSeriesController(comp);
	}

	/**
	 * 축 컨트롤러를 생성한다.
	 * 
	 * @param comp 차트 컴포넌트
	 * @return 축 컨트롤러
	 */
	public static AxisController createAxisController(ChartComponent comp) {

		// Axis Controller 객체 생성
		return new CalcAxisController(comp);
	}

	/**
	 * Moves the given chart to a chart sheet or a worksheet.
	 */
	public static com.tf.calc.view.chart.ctrl.ChartLocationTarget createLocationController(ChartComponent comp) {
		return new ChartLocationController(comp);
	}

	/**
	 * Wizard controller bound to the given chart.
	 */
	public static com.tf.calc.view.chart.ctrl.WizardChartController createWizardController(ChartComponent comp) {
		return new CalcChartController(comp);
	}

	/**
	 * Source data controller bound to the given chart.
	 */
	public static com.tf.calc.view.chart.ctrl.DataChartController createDataController(ChartComponent comp) {
		return new CalcChartController(comp);
	}
}
