package com.tf.cvcalc.view;

/** Base of the sheet panes. */
public class PaneView extends javax.swing.JComponent {
}
