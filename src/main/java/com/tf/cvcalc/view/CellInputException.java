/*
 * An unchecked exception with no fields and only the default constructor.
 */
package com.tf.cvcalc.view;

public class CellInputException extends java.lang.RuntimeException {
}
