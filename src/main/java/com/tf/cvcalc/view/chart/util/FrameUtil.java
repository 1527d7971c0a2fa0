package com.tf.cvcalc.view.chart.util;

public class FrameUtil {
    public static java.awt.Frame getFrame(com.tf.cvcalc.view.BookWindow window) {
        // pending
        return null;
    }
}
