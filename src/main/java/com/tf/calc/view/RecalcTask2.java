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
	private final CalcSheetView owner;
	
	
	 RecalcTask2(CalcSheetView cmp, PropertyChangeEvent evt) {
		owner = cmp;
		event = evt;
	}
	 
	 /**
	  * Recalculates the changed ranges held in the event. The finally block always queues an
	  * EditBlockedNotifier, even when recalculation fails.
	  */
	 public void run() {
		try {
			CalcSheet sheet=(CalcSheet) event.getSource();
			RangeList ranges=(RangeList)event.getNewValue();
			try {
				RecalcMonitor monitor = new RecalcMonitor(sheet);
				Calculator calculator = ((CalcBook)owner.getBook()).getRecalcEngine();
					// The monitor is attached only for this recalculation and then handed to the
					// recalc indicator.
					calculator.addMonitor(monitor);
					try {
						calculator.recalculate(ranges);
					} finally {
						calculator.removeMonitor(monitor);
					}
					owner.getRecalcIndicator().setMonitor(monitor);
					owner.getRecalcIndicator().update();
			}catch(ErrorInfo ei){
			    	  // The error is displayed later on the event thread.
			    	  SwingUtilities.invokeLater(new ExceptionDisplayTask(this,ei));
			 }	
			} finally {
			SwingUtilities.invokeLater(new EditBlockedNotifier(this));
		}
	 }

	 static CalcSheetView getOwner(RecalcTask2 task) {
		return task.owner;
	 }
	 
}
