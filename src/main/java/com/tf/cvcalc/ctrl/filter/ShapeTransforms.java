package com.tf.cvcalc.ctrl.filter;

public class ShapeTransforms {
    public static com.tf.cvcalc.doc.IMatrix2D createRotation(com.tf.drawing.DrawingContext ctx, double degrees, com.tf.drawing.DrawingShape shape) {
        // pending
        return null;
    }
}
