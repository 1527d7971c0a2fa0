package com.tf.cvcalc.doc;

public class DrawingContainer {
    public void add(Object drawing) {
        // pending
    }

    public void remove(Object drawing) {
        // pending
    }

    public int size() {
        // pending
        return 0;
    }

    public Object get(int index) {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeList getShapes() {
        // pending
        return null;
    }
}
