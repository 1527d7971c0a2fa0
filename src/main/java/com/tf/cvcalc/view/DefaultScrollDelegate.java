package com.tf.cvcalc.view;

public class DefaultScrollDelegate implements com.tf.cvcalc.view.ScrollDelegate {
    /** The scroll delegate interface asks nothing of it: the container's scroll bars scroll the panes. */
    public DefaultScrollDelegate(com.tf.cvcalc.view.SheetViewBase view, boolean scrollRowMode) {
    }
}
