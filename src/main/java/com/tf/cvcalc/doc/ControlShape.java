package com.tf.cvcalc.doc;

public class ControlShape extends com.tf.drawing.DrawingShape {
    public Object getControl() {
        // pending
        return null;
    }
}
