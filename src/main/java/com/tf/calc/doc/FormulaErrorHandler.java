/*
 * Receives an exception met while a formula is being handled.
 */
package com.tf.calc.doc;

public interface FormulaErrorHandler {
    void handleFormulaError(Exception e);
}
