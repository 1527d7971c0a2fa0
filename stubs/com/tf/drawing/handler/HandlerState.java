package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HandlerState {
    public boolean isTextEditing() {
        // pending
        return false;
    }
}
