package com.tf.calc.view.reference;

public class ReferenceDialog extends javax.swing.JDialog {
    public ReferenceDialog() {
        // pending
    }
}
