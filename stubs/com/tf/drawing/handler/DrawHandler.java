package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Creating a shape: the current handler while a creation tool is armed.
 */
public class DrawHandler implements com.tf.drawing.handler.Handler {
}
