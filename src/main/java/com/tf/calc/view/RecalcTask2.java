/*
 * Recalculates the ranges carried by a sheet property change, then tells the view that editing is
 * unblocked.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.calculation.Calculator;
import com.tf.cvcalc.doc.RangeList;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

class RecalcTask2 implements Runnable {
	private final PropertyChangeEvent event;
	private final CalcSheetView view;
	
	
	 RecalcTask2(CalcSheetView view, PropertyChangeEvent event) {
		this.view = view;
		this.event = event;
	}
	 
	 public void run() {
		try {
			CalcSheet sheet=(CalcSheet) event.getSource();
			RangeList ranges=(RangeList)event.getNewValue();
			try {
				// The monitor is registered only for this recalculation and is removed in finally,
				// even if recalculate throws.
				RecalcMonitor monitor = new RecalcMonitor(sheet);
				Calculator calculator = ((CalcBook)view.getBook()).getRecalcEngine();
					calculator.addMonitor(monitor);
					try {
						calculator.recalculate(ranges);
					} finally {
						calculator.removeMonitor(monitor);
					}
					view.getRecalcIndicator().setMonitor(monitor);
					view.getRecalcIndicator().update();
			}catch(ErrorInfo ei){
			    	  // Formula errors are shown on the event dispatch thread; the outer finally
			    	  // still queues the unblock notice for every outcome.
			    	  SwingUtilities.invokeLater(new ExceptionDisplayTask(this,ei));
			 }	
			} finally {
			SwingUtilities.invokeLater(new EditBlockedNotifier(this));
		}
	 }

	 static CalcSheetView getView(RecalcTask2 task) {
		return task.view;
	 }
	 
}
