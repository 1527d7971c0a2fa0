package com.tf.calc.view;

/** Reports a recalculation error of a RecalcTask through its view. */
public class RecalcErrorNotifier implements java.lang.Runnable {
    private final RecalcTask owner;
    private final com.tf.calc.doc.exception.ErrorInfo error;

    public RecalcErrorNotifier(com.tf.calc.view.RecalcTask owner, com.tf.calc.doc.exception.ErrorInfo error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        RecalcTask.getView(owner).getErrorReporter().report(error);
    }
}
