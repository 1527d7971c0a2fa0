/*
 * The checked base exception for chart controller and chart editing failures.
 */
package com.tf.calc.view.chart.exception;

public class ChartException extends java.lang.Exception {
}
