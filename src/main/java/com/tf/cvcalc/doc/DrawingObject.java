package com.tf.cvcalc.doc;

/** A shape of a sheet's own kind (a chart) on the drawing layer. */
public class DrawingObject extends com.tf.drawing.Shape {
    public DrawingObject(String type) {
        super(type);
    }
}
