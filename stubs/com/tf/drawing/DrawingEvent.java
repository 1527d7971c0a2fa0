package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingEvent extends java.util.EventObject {
    public DrawingEvent(Object source) {
        super(source);
    }

}
