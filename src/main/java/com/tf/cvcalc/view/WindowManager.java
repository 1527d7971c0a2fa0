package com.tf.cvcalc.view;

public class WindowManager {
    public static com.tf.cvcalc.view.BookWindow getActiveWindow() {
        // pending
        return null;
    }
}
