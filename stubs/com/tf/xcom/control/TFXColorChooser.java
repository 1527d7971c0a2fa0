package com.tf.xcom.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFXColorChooser extends com.tf.common.control.TFColorChooser {
    public void setStep(int step) {
        // pending
    }

    public void setStartIndex(int index) {
        // pending
    }

    public void setEndIndex(int index) {
        // pending
    }

    public void setNoColor(java.awt.Color color) {
        // pending
    }
}
