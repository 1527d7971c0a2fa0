package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A move of the selected shapes armed by a press on a shape body.
 */
public class DragState {
    boolean active;

    java.awt.Point origin;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setOrigin(java.awt.Point origin) {
        this.origin = origin;
    }

    public java.awt.Point getOrigin() {
        return origin;
    }
}
