package com.tf.drawing;

import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.handler.TextHandler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The handlers of the shapes of one editor.
 */
public class ShapeHandlers {
    private final HandlerManager manager;

    public ShapeHandlers(HandlerManager manager) {
        this.manager = manager;
    }

    /** The handler of the shape: its text handler edits it, or is idle when another is edited. */
    public com.tf.drawing.ShapeHandler getHandler(final com.tf.drawing.Shape shape) {
        return new ShapeHandler() {
            public TextHandler getTextHandler() {
                return manager.getText().getShape() == shape ? manager.getText() : new TextHandler(manager);
            }
        };
    }
}
