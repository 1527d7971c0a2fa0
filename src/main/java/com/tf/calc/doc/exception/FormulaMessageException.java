/*
 * A checked exception with no fields or constructors of its own.
 */
package com.tf.calc.doc.exception;

public class FormulaMessageException extends java.lang.Exception {
}
