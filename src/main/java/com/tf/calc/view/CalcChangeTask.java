/*
 * Recalculates a block of cells for a calculation request carried in a property change event, then
 * pushes the update to the sheet view. The event's source is the book and its new value is the
 * request. An ErrorInfo thrown during recalculation is reported later on the Swing event thread.
 * An edit-blocked notice is queued afterwards in every case.
 */
package com.tf.calc.view;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

class CalcChangeTask implements Runnable {

	private final PropertyChangeEvent event;
	private final CalcSheetView view;

	CalcChangeTask(CalcSheetView view, PropertyChangeEvent event) {
		this.view = view;
		this.event = event;
	}

	public void run() {
		try {
			com.tf.calc.doc.CalcBook book = (com.tf.calc.doc.CalcBook) event.getSource();
			com.tf.calc.doc.formula.calculation.CalculationRequest request = (com.tf.calc.doc.formula.calculation.CalculationRequest) event.getNewValue();

			try {
				// This local shadows the field named event; the same update object must reach
				// beginUpdate, endUpdate and the update manager.
				CalcUpdateEvent event = new CalcUpdateEvent(book);

				com.tf.calc.doc.formula.calculation.Calculator calc = ((com.tf.calc.doc.CalcBook) view.getDocument()).getCalculator();
				calc.beginUpdate(event);
				calc.recalculate(request.getSheetIndex(), request.getStartRow(),
						request.getStartCol(), request.getEndRow(), request.getEndCol());
				calc.endUpdate(event);
				view.getUpdateManager().update(event);
				view.getUpdateManager().flush();
			} catch (com.tf.calc.doc.exception.ErrorInfo ex) {
				// CircularRecurrance Error Notice
				SwingUtilities.invokeLater(new CircularReferenceNotifier(this, ex));
			}
		} finally {
			// Queued from finally, so it runs after success, after an ErrorInfo and after any
			// other exception.
			SwingUtilities.invokeLater(new EditBlockedNotifier4(this));
		}
	}

	static CalcSheetView getView(CalcChangeTask task) {
		return task.view;
	}

}
