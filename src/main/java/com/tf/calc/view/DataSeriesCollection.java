package com.tf.calc.view;

import com.tf.calc.view.chart.ChartView;
import com.tf.calc.view.chart.ctrl.ChartCtrlEvent;
import com.tf.calc.view.chart.ctrl.ChartItem;
import com.tf.calc.view.chart.ctrl.ChartItemContainer;

import java.util.ArrayList;

/**
 * 이 클래스는 데이터 시리즈 항목들을 관리하고
 * 변경 사항을 각 항목에 알린다.
 */

class DataSeriesCollection implements ChartItemContainer {
	
	/**
	 * Holds ChartItem objects in order of registration; notifyItems calls them in that order.
	 */
	private ArrayList items = new ArrayList();
	
	private ChartComponent chartOwner;
	
	/**
	 * Constructor DataSeriesCollection
	 * @param owner
	 */
	public DataSeriesCollection(ChartComponent owner) {
		this.chartOwner = owner;
	}

	/**
	 * @see com.tf.calc.view.chart.ctrl.ChartItemContainer#addItem(com.tf.calc.view.chart.ctrl.ChartItem)
	 */
	public void addItem(ChartItem item) {
		items.add(item);
	}
	
	/**
	 * @see com.tf.calc.view.chart.ctrl.ChartItemContainer#removeItem(com.tf.calc.view.chart.ctrl.ChartItem)
	 */
	public void removeItem(ChartItem item) {
		// Removes the first equal entry only; an item that was never added is ignored.
		items.remove(item);
	}
	
	/**
	 * @see com.tf.calc.view.chart.ctrl.ChartItemContainer#getItem(int)
	 */
	public ChartItem getItem(int i) {
		// An index outside 0..size-1 throws IndexOutOfBoundsException.
		return (ChartItem) items.get(i);
	}
	
	/**
	 * This method notifies a change. 
	 * So all of the registered items get aware of changes.
	 *   
	 * @param event
	 */
	protected void notifyItems(ChartCtrlEvent event) {
		// The count is read once. Items must not be added or removed from inside handleEvent, or
		// entries are skipped or the loop reads past the end.
		int count = items.size();
		for (int i = 0; i < count; i++) {
			((ChartItem) items.get(i)).handleEvent(event);
		}
	}
	
	/**
	 * 
	 * @see com.tf.calc.view.chart.ctrl.ChartItemContainer#getChartView()
	 */
	public ChartView getChartView() {
		// The owning component is itself the chart view.
		return chartOwner;
	}
	
	/** Passes the event on to the items. */
	public void handleEvent(ChartCtrlEvent event) {
		notifyItems(event);
	}

	ChartComponent getOwner() {
		return chartOwner;
	}

}
