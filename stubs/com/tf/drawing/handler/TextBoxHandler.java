package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TextBoxHandler implements com.tf.drawing.handler.DrawingHandler {
    protected boolean editing;

    public boolean isTextEditing() {
        return editing;
    }
}
