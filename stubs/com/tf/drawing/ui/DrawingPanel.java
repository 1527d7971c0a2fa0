package com.tf.drawing.ui;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingPanel extends javax.swing.JComponent {
}
