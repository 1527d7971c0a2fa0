package com.tf.calc.view;

class CircularReferenceNotifier implements Runnable {
	private final CalcChangeTask owner;

	CircularReferenceNotifier(CalcChangeTask owner) {
		this.owner = owner;
	}

	/**
	 * Posted through invokeLater, so the message appears on the event dispatch thread.
	 */
	public void run() {
		com.tf.calc.view.util.MessageUtil.showMessage("ID_MSG_CIRCULAR_REFERENCE_CREATED", 2);
	}
}
