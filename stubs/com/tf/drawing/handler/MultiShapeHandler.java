package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class MultiShapeHandler implements com.tf.drawing.handler.DrawingHandler {
    public MultiShapeHandler() {
        // pending
    }

    public MultiShapeHandler(com.tf.drawing.handler.DrawingEventHandler parent) {
        // pending
    }

    protected java.util.Map shapeMap;

    protected void handleSelection() {
        // pending
    }
}
