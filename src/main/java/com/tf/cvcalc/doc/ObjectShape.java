package com.tf.cvcalc.doc;

public class ObjectShape extends com.tf.drawing.DrawingShape {
    public Object getObject() {
        // pending
        return null;
    }
}
