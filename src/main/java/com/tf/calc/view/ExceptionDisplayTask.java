/*
 * Runnable that, when run, hands one stored ErrorInfo to the error reporter of the view obtained
 * from its RecalcTask2 owner.
 */
package com.tf.calc.view;

import com.tf.calc.doc.exception.ErrorInfo;

class ExceptionDisplayTask implements Runnable {
  private final ErrorInfo exception;
  private final RecalcTask2 owner;

  ExceptionDisplayTask(RecalcTask2 owner, ErrorInfo exception) {
    this.owner = owner;
    this.exception = exception;
  }

  /**
   * @see java.lang.Runnable#run()
   */
  public void run() {
    RecalcTask2.getView(owner).getErrorReporter().report(exception);
  }
}
