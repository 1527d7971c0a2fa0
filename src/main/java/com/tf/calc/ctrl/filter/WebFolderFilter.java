package com.tf.calc.ctrl.filter;

public class WebFolderFilter {
    public static void updateStatus(String path) {
        // pending
    }
}
