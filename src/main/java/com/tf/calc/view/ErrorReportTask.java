package com.tf.calc.view;

import com.tf.calc.doc.exception.ErrorInfo;

/**
 * The ErrorReportTask is the runnable that passes an error to the view of its
 * owner.
 * 
 */
class ErrorReportTask implements Runnable {
    private final FormulaRecalcTask owner;
    private final ErrorInfo error;

    /**
     * Constructs a new ErrorReportTask
     */
    ErrorReportTask(FormulaRecalcTask owner, ErrorInfo error) {
        this.owner = owner;
        this.error = error;
    }

    /**
     * Both fields are final, so whichever thread runs this task reports the same error through the
     * owner's view.
     */
    public void run() {
        FormulaRecalcTask.getView(owner).getErrorReporter().report(error);
    }
}
