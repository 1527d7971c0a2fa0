package com.tf.calc.view.reference;

/** Reference editing state of a pane. */
public class EditingHandler {
    /** The colours follow each range's index in the formula range, so nothing is kept to reset. */
    public void reset() {
    }
}
