/*
 * A lightweight Swing component that adds no members of its own.
 */
package com.tf.cvcalc.view.chart;

public class BaseChartView extends javax.swing.JComponent {
}
