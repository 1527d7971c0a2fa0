package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class ShapeMouseHandler extends com.tf.drawing.handler.DragHandler implements java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
    public ShapeMouseHandler(com.tf.drawing.DrawingHost host) {
        // pending
    }

    protected com.tf.drawing.handler.DrawingHandler handler;

    protected com.tf.drawing.handler.DrawingHandler getHandler() {
        // pending
        return null;
    }

    protected void skipDrawingInCell(com.tf.drawing.DrawingObject shape) {
        // pending
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
        // pending
    }

    protected com.tf.drawing.handler.HandlerContext getContext() {
        // pending
        return null;
    }

    protected Object dragAction;

    protected void beginPan() {
        // pending
    }

    protected void select(com.tf.drawing.DrawingObject shape) {
        // pending
    }

    protected void updateSelection(com.tf.drawing.RootContainer root, com.tf.drawing.ShapeList shapes, int mode) {
        // pending
    }

    protected boolean acceptsEvent(java.awt.event.MouseEvent e) {
        // pending
        return false;
    }

    protected com.tf.drawing.HitInfo pressInfo;

    protected void startTracking(com.tf.drawing.handler.HandlerContext context, com.tf.drawing.HitInfo hit) {
        // pending
    }
}
