package com.tf.cvcalc.doc;

public class ShapeRegistry {
    public Object find(com.tf.drawing.Shape shape) {
        // pending
        return null;
    }
}
