package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The active tool while a shape is being created.
 */
public class CreationHandler implements com.tf.drawing.handler.DrawingHandler {
}
