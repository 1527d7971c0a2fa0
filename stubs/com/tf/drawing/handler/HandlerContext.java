package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * What a handler needs of one drawing component: its canvas, its drawing view and root.
 */
public class HandlerContext {
    private final java.awt.Component canvas;

    private final com.tf.drawing.DrawingView view;

    private com.tf.drawing.HitInfo lastHit;

    public HandlerContext(java.awt.Component canvas, com.tf.drawing.DrawingView view) {
        this.canvas = canvas;
        this.view = view;
    }

    public com.tf.drawing.RootContainer getRootContainer() {
        return new com.tf.drawing.RootContainer(view.getShapes());
    }

    public java.awt.Component getCanvas() {
        return canvas;
    }

    public com.tf.drawing.DrawingView getDrawingView() {
        return view;
    }

    public void setLastHit(com.tf.drawing.HitInfo hit) {
        lastHit = hit;
    }

    public com.tf.drawing.HitInfo getLastHit() {
        return lastHit;
    }
}
