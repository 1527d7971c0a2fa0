package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A drawing tool.
 */
public interface DrawingHandler {
    /** The tool that paints a drawing selection over the sheet; none for tools that paint nothing. */
    default com.tf.drawing.handler.SelectionHandler getSelectionHandler() {
        return null;
    }

    default void setDrawingComponent(javax.swing.JComponent c) {
    }

    default void setRepaintHandler(com.tf.drawing.handler.ShapeEventListener l) {
    }
}
