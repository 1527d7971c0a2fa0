package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HandlerManager extends com.tf.drawing.handler.HandlerController implements com.tf.drawing.handler.DrawingHandler {
    public com.tf.drawing.handler.SelectionHandler getSelectionHandler() {
        // pending
        return null;
    }

    public void setDrawingComponent(javax.swing.JComponent c) {
        currentComponent = c;
    }

    public void setRepaintHandler(com.tf.drawing.handler.ShapeEventListener l) {
        // pending
    }

    public Handler getCurrentHandler() {
        // pending
        return null;
    }

    public HandlerManager(com.tf.drawing.DrawingHost owner) {
        // pending
    }

    public void installOn(com.tf.drawing.handler.HandlerContext context, javax.swing.JComponent target) {
        // pending
    }

    public void detach(com.tf.drawing.handler.HandlerContext context) {
        // pending
    }

    protected javax.swing.JComponent currentComponent;

    protected com.tf.drawing.handler.DragHandler dragHandler;

    protected com.tf.drawing.handler.Handler selectHandler;

    protected com.tf.drawing.handler.Handler moveHandler;

    protected com.tf.drawing.handler.Handler resizeHandler;

    protected com.tf.drawing.handler.Handler rotateHandler;

    protected com.tf.drawing.handler.Handler textHandler;

    protected com.tf.drawing.handler.Handler createHandler;

    public com.tf.drawing.handler.DragHandler getDragHandler() {
        // pending
        return null;
    }

    public boolean isActive() {
        // pending
        return false;
    }

    public com.tf.drawing.handler.DrawingHandler getDrawingHandler() {
        // pending
        return null;
    }
}
