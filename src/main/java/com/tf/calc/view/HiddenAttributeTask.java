package com.tf.calc.view;

public class HiddenAttributeTask implements java.lang.Runnable {
    public HiddenAttributeTask(CalcSheetView view, java.beans.PropertyChangeEvent event) {
        // pending
    }
}
