package com.tf.calc.view.reference;

/** Made hidden with the view; no dialog of this program shrinks to it to pick references. */
public class ReferenceDialog extends javax.swing.JDialog {
}
