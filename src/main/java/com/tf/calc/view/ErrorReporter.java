/*
 * Single-method callback that receives an ErrorInfo to report.
 */
package com.tf.calc.view;

public interface ErrorReporter {
    void report(com.tf.calc.doc.exception.ErrorInfo error);
}
