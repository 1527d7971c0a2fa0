package com.tf.cvcalc.view.chart.util;

public class FrameUtil {
    /** The frame a book window is, or is shown in; null when it has none. */
    public static java.awt.Frame getFrame(com.tf.cvcalc.view.BookWindow window) {
        if (window instanceof java.awt.Frame)
            return (java.awt.Frame) window;
        if (window instanceof java.awt.Component)
            return (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, (java.awt.Component) window);
        return null;
    }
}
