package com.tf.cvcalc.doc;

/** The shapes of a sheet that stand for sheet objects (cell objects, controls), with them. */
public class ShapeRegistry {
    private final java.util.Map objects = new java.util.IdentityHashMap();

    public void register(com.tf.drawing.Shape shape, Object object) {
        objects.put(shape, object);
    }

    /** The object the shape stands for, null for a plain drawing. */
    public Object find(com.tf.drawing.Shape shape) {
        return objects.get(shape);
    }
}
