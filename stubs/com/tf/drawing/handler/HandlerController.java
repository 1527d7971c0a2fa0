package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HandlerController {
    public com.tf.drawing.handler.HandlerState getState() {
        // pending
        return null;
    }

    public com.tf.drawing.handler.DrawingHandler getActiveHandler() {
        // pending
        return null;
    }

    public void deactivate(com.tf.drawing.handler.DrawingHandler handler) {
        // pending
    }

    public void activate(com.tf.drawing.handler.DrawingHandler handler, com.tf.cvcalc.view.BookView pane) {
        // pending
    }
}
