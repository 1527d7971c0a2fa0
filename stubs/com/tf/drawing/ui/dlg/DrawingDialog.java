package com.tf.drawing.ui.dlg;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingDialog extends javax.swing.JDialog {
}
