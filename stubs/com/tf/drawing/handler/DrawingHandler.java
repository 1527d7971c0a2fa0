package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface DrawingHandler {
    default com.tf.drawing.handler.SelectionHandler getSelectionHandler() {
        // pending
        return null;
    }

    default void setDrawingComponent(javax.swing.JComponent c) {
        // pending
    }

    default void setRepaintHandler(com.tf.drawing.handler.ShapeEventListener l) {
        // pending
    }
}
