package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HandlerContext {
    public com.tf.drawing.RootContainer getRootContainer() {
        // pending
        return null;
    }

    public java.awt.Component getCanvas() {
        // pending
        return null;
    }

    public com.tf.drawing.DrawingView getDrawingView() {
        // pending
        return null;
    }

    public void setLastHit(com.tf.drawing.HitInfo hit) {
        // pending
    }
}
