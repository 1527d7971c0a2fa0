package com.tf.calc.view;

public class ReferenceHandler {
    public static void cleanup() {
        // pending
    }

    public void openFile() {
        // pending
    }

    public com.tf.common.manager.DocumentManager getManager() {
        // pending
        return null;
    }
}
