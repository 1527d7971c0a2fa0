package com.tf.calc.view.dlg;

/**
 * A JDialog subtype that declares nothing beyond JDialog itself.
 */
public class RangeSelectDialog extends javax.swing.JDialog {
}
