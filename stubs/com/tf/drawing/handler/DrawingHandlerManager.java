package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Keeps the active drawing tool of a book.
 */
public class DrawingHandlerManager {
    private DrawingHandler activeTool = new SelectionHandler();

    public com.tf.drawing.handler.DrawingHandler getActiveTool() {
        return activeTool;
    }

    public void activate(com.tf.drawing.handler.DrawingHandler tool) {
        if (tool != null)
            activeTool = tool;
    }

    public void activate(com.tf.drawing.handler.DrawingHandler tool, com.tf.cvcalc.view.BookView view) {
        activate(tool);
    }
}
