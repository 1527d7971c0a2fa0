package com.tf.cvcalc.view;

public class DefaultScrollDelegate implements com.tf.cvcalc.view.ScrollDelegate {
    public DefaultScrollDelegate(com.tf.cvcalc.view.SheetViewBase view, boolean scrollRowMode) {
        // pending
    }
}
