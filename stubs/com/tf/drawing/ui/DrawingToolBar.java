package com.tf.drawing.ui;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DrawingToolBar extends com.tf.common.control.TFToolBar {
    public void setActionsEnabled(boolean enabled) {
        // pending
    }
}
