package com.tf.common.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFColorChooser extends javax.swing.JComponent {
    public int getColorIndex(java.awt.Color color) {
        // pending
        return 0;
    }

    public void setSelectedIndex(int index) {
        // pending
    }

    public void setStandardColors(int[] rgb) {
        // pending
    }

    public void setCustomColors(int[] rgb) {
        // pending
    }
}
