package com.tf.cvcalc.ctrl.filter;

public class ShapeTransforms {
    /** The rotation by degrees about the centre of the shape's bounds in the context. */
    public static com.tf.cvcalc.doc.IMatrix2D createRotation(com.tf.drawing.DrawingContext ctx, double degrees, com.tf.drawing.DrawingShape shape) {
        java.awt.Rectangle r = ctx.getBounds(shape);
        Matrix m = new Matrix();
        m.rotate(Math.toRadians(degrees), r.getCenterX(), r.getCenterY());
        return m;
    }

    static class Matrix extends java.awt.geom.AffineTransform implements com.tf.cvcalc.doc.IMatrix2D {
    }
}
