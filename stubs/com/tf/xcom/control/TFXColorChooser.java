package com.tf.xcom.control;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A colour chooser that offers a range of palette indices and a "no colour" value.
 */
public class TFXColorChooser extends com.tf.common.control.TFColorChooser {
    private int step = 1, startIndex, endIndex;

    private java.awt.Color noColor;

    public void setStep(int step) {
        this.step = step;
    }

    public void setStartIndex(int index) {
        startIndex = index;
    }

    public void setEndIndex(int index) {
        endIndex = index;
    }

    /** The colour that stands for "no colour". */
    public void setNoColor(java.awt.Color color) {
        noColor = color;
    }

    public java.awt.Color getNoColor() {
        return noColor;
    }
}
