package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingManager extends com.tf.drawing.handler.DrawingHandlerManager {
    public java.awt.Rectangle getBounds(com.tf.cvcalc.doc.SheetAnchor anchor) {
        // pending
        return null;
    }

    public java.awt.Rectangle toDrawingBounds(java.awt.Rectangle viewBounds) {
        // pending
        return null;
    }

    public com.tf.drawing.DrawingSnapshot createSnapshot(Object shapes, java.awt.Rectangle bounds) {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeSelection getSelection() {
        // pending
        return null;
    }
}
