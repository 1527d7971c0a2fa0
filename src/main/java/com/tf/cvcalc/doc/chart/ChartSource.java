/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.tf.cvcalc.doc.chart;

public interface ChartSource {
}
