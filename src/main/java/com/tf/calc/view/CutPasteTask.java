package com.tf.calc.view;

public class CutPasteTask implements java.lang.Runnable {
    public CutPasteTask(CalcSheetView view, java.beans.PropertyChangeEvent event) {
        // pending
    }
}
