package com.tf.calc.view.dlg;

public class FunctionDialog extends javax.swing.JDialog {
}
