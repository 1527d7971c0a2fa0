package com.tf.calc.view.ui;

public class FormattingToolBar extends javax.swing.JToolBar {
    public FormattingToolBar(com.tf.calc.view.CalcViewHost host, String name) {
        // pending
    }
}
