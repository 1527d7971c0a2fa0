package com.tf.calc.view;

public class CalcFrame extends javax.swing.JFrame implements com.tf.calc.view.CalcEditorContext {
    public Object getMainBean() {
        // pending
        return null;
    }
}
