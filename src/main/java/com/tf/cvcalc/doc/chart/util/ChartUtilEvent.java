/*
 * An empty class with no fields, methods or declared constructors.
 */
package com.tf.cvcalc.doc.chart.util;

public class ChartUtilEvent {
}
