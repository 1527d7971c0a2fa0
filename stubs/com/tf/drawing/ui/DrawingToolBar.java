package com.tf.drawing.ui;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A tool bar of drawing commands.
 */
public class DrawingToolBar extends com.tf.common.control.TFToolBar {
    public DrawingToolBar(String name) {
        super(name);
    }

    /** Turns all its buttons on or off; a button of a disabled command stays off. */
    public void setActionsEnabled(boolean enabled) {
        for (int i = 0; i < getComponentCount(); i++)
            if (getComponent(i) instanceof javax.swing.AbstractButton) {
                javax.swing.Action a = ((javax.swing.AbstractButton) getComponent(i)).getAction();
                getComponent(i).setEnabled(enabled && (a == null || a.isEnabled()));
            }
    }
}
