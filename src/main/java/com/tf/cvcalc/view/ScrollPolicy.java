package com.tf.cvcalc.view;

public class ScrollPolicy extends com.tf.cvcalc.view.SelectionPolicy {
    public ScrollPolicy(com.tf.cvcalc.view.SheetView view) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetView view;

    protected com.tf.cvcalc.view.ScrollBounds adjustBounds(com.tf.cvcalc.view.ScrollBounds requestBounds, boolean fillAllRange) {
        // pending
        return null;
    }
}
