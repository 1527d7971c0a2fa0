package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface DrawingHandler {
    com.tf.drawing.handler.SelectionHandler getSelectionHandler();

    void setDrawingComponent(javax.swing.JComponent c);

    void setRepaintHandler(com.tf.drawing.handler.ShapeEventListener l);
}
