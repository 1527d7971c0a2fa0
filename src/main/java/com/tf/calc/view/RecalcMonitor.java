package com.tf.calc.view;

public class RecalcMonitor {
    public RecalcMonitor(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
