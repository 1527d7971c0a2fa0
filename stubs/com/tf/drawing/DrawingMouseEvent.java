package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A click on the drawing layer passed to the host.
 */
public class DrawingMouseEvent {
    private final java.awt.event.MouseEvent event;

    public DrawingMouseEvent(java.awt.event.MouseEvent e) {
        event = e;
    }

    public boolean isConsumed() {
        return event.isConsumed();
    }

    public java.awt.event.MouseEvent getMouseEvent() {
        return event;
    }
}
