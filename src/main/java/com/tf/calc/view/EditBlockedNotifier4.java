package com.tf.calc.view;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;

class EditBlockedNotifier4 implements Runnable {
	 private final CalcChangeTask task;
	 
	 EditBlockedNotifier4(CalcChangeTask task) {
		 this.task = task;
	 }
	 
	 /**
	  * Tells the sheet view's property listener that editing is no longer blocked, with editBlocked
	  * set to false.
	  */
	 public void run() {
		 CalcSheetView view = CalcChangeTask.getView(task);
		 view.getPropertyListener().propertyChange(new CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(false)));
	 }
}
