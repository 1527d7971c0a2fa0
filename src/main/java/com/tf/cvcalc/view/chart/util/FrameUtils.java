package com.tf.cvcalc.view.chart.util;

public class FrameUtils {
    public static java.awt.Frame getFrame(Object view) {
        // pending
        return null;
    }
}
