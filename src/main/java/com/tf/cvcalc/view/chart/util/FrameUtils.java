package com.tf.cvcalc.view.chart.util;

public class FrameUtils {
    /** The frame the view is shown in; null when it is in none. */
    public static java.awt.Frame getFrame(Object view) {
        return view instanceof java.awt.Component ? (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, (java.awt.Component) view) : null;
    }
}
