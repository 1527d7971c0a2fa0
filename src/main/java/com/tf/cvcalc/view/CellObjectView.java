/*
 * Extends ShapeView with only a constructor that passes the shape and view up.
 */
package com.tf.cvcalc.view;

public class CellObjectView extends com.tf.drawing.ShapeView {
    public CellObjectView(com.tf.drawing.DrawingObject shape, com.tf.drawing.DrawingView view) {
        super(shape, view);
    }
}
