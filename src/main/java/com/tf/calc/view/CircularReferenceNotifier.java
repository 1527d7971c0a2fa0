/*
 * Passes an ErrorInfo caught during a CalcChangeTask recalculation to the error reporter of that
 * task's view, as a Runnable queued on the Swing event thread.
 */
package com.tf.calc.view;

class CircularReferenceNotifier implements Runnable {
	private final CalcChangeTask owner;
	private final com.tf.calc.doc.exception.ErrorInfo error;

	CircularReferenceNotifier(CalcChangeTask owner, com.tf.calc.doc.exception.ErrorInfo error) {
		this.owner = owner;
		this.error = error;
	}

	public void run() {
		CalcChangeTask.getView(owner).getErrorReporter().report(error);
	}
}
