/*
 * A checked exception with no fields, message or constructors of its own.
 */
package com.tf.calc.view.exception;

public class PasteToMergeCellsRangeException extends java.lang.Exception {
}
