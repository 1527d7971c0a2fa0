package com.tf.calc.view;

public class CellContentTask implements java.lang.Runnable {
    public CellContentTask(CalcSheetView view, java.beans.PropertyChangeEvent event) {
        // pending
    }
}
