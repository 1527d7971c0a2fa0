package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingHandlerManager {
    public com.tf.drawing.handler.DrawingHandler getActiveTool() {
        // pending
        return null;
    }

    public void activate(com.tf.drawing.handler.DrawingHandler tool) {
        // pending
    }

    public void activate(com.tf.drawing.handler.DrawingHandler tool, com.tf.cvcalc.view.BookView view) {
        // pending
    }
}
