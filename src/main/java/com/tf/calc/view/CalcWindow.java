package com.tf.calc.view;

public class CalcWindow extends javax.swing.JFrame implements com.tf.cvcalc.view.CalcApp {
    public com.tf.calc.view.undo.CalcUndoManager getActiveUndoManager() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.SheetViewBase getBookView() {
        // pending
        return null;
    }

    public Object getMainBean() {
        // pending
        return null;
    }
}
