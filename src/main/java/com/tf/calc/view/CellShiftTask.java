package com.tf.calc.view;

public class CellShiftTask implements java.lang.Runnable {
    public CellShiftTask(CalcSheetView view, java.beans.PropertyChangeEvent event) {
        // pending
    }
}
