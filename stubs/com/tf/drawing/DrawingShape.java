package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A drawing object with a rotation (degrees, clockwise about its centre) and free properties.
 */
public class DrawingShape extends com.tf.drawing.DrawingObject {
    double rotation;

    java.util.Map properties = new java.util.HashMap();

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double degrees) {
        rotation = ((degrees % 360) + 360) % 360;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(Object key) {
        return properties.get(key);
    }
}
