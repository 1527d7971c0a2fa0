/*
 * A checked exception with only the implicit constructor, so it has no message or cause.
 */
package com.tf.cvcalc.doc.chart.exception;

public class ChartDataException extends java.lang.Exception {
}
