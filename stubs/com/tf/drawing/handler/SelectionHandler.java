package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class SelectionHandler implements com.tf.drawing.handler.DrawingHandler {
    public void paint(java.awt.Graphics2D g) {
        // pending
    }
}
