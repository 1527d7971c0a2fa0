package com.tf.calc.editor;

public class CalcApplet extends javax.swing.JApplet implements com.tf.cvcalc.view.CalcApp, com.tf.cvcalc.view.BookViewHost {
    public String getAppletId() {
        // pending
        return null;
    }

    public Object getContextInfo() {
        // pending
        return null;
    }
}
