package com.tf.calc.view.ui;

public class DrawingToolBar extends javax.swing.JToolBar {
    public DrawingToolBar(com.tf.calc.view.CalcViewHost host, boolean floating, String name) {
        // pending
    }
}
