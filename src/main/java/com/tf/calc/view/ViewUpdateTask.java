package com.tf.calc.view;

import com.tf.calc.view.ui.DataView;

/**
 * 데이터가 변경된 뷰를 갱신하는 기능을 수행한다.
 * 
 */
class ViewUpdateTask implements Runnable {

	/** 데이터가 갱신될 뷰 */
	private final DataView view;
	
	/** 이 작업을 요청한 객체 */
	private final ViewUpdateSource owner;

	ViewUpdateTask(ViewUpdateSource owner, DataView view) {
		this.owner = owner;
		this.view = view;
	}
	
	/**
	 * The view's data is read when the task runs, not when it is created. It goes to the data
	 * updater of the owner's sheet view.
	 */
	public void run() {
		CalcSheetView.dataUpdaterOf(ViewUpdateSource.viewOf(owner)).update(view.getData());
	}

}
