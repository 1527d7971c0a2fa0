/*
 * A JDialog subtype that adds no members of its own.
 */
package com.tf.calc.view.dlg;

public class FormulaArgumentsDialog extends javax.swing.JDialog {
}
