package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface ShapeEventListener {
    void handleEvent(com.tf.drawing.handler.ShapeEvent e);
}
