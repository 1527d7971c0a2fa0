package com.tf.calc.view.reference;

public class ReferenceLayer {
    /** The frames are painted from the view's active range, so the layer holds nothing to clear. */
    public void clear() {
    }
}
