package com.tf.cvcalc.doc;

public class ControlShape implements com.tf.drawing.DrawingShape {
    public Object getControl() {
        // pending
        return null;
    }
}
