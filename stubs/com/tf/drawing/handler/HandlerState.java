package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HandlerState {
    private final boolean textEditing;

    public HandlerState(boolean textEditing) {
        this.textEditing = textEditing;
    }

    public boolean isTextEditing() {
        return textEditing;
    }
}
