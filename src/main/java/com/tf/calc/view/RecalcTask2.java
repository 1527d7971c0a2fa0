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
			CalcSheet cs=(CalcSheet) event.getSource();
			RangeList rl=(RangeList)event.getNewValue();
			try {
				RecalcMonitor tim = new RecalcMonitor(cs);
				Calculator mon = ((CalcBook)owner.getBook()).getRecalcEngine();
					// The monitor is attached only for this recalculation and then handed to the
					// recalc indicator.
					mon.addMonitor(tim);
					try {
						mon.recalculate(rl);
					} finally {
						mon.removeMonitor(tim);
					}
					owner.getRecalcIndicator().setMonitor(tim);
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
