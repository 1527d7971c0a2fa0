/*
 * Empty Swing component with only the behaviour JComponent gives it.
 */
package com.tf.calc.view.ui;

public class FloatingPanel extends javax.swing.JComponent {
}
