package com.tf.calc.ctrl.filter;

public class ExportFilterSupport {
    public static boolean isAvailable() {
        // pending
        return false;
    }
}
