package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The active tool while no shape is being created.
 */
public class SelectionHandler implements com.tf.drawing.handler.DrawingHandler {
    /** The handles are painted by the drawing views above the panes, so the pane paints none. */
    public void paint(java.awt.Graphics2D g) {
    }
}
