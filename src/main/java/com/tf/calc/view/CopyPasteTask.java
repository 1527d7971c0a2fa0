package com.tf.calc.view;

public class CopyPasteTask implements java.lang.Runnable {
    public CopyPasteTask(CalcSheetView view, java.beans.PropertyChangeEvent event) {
        // pending
    }
}
