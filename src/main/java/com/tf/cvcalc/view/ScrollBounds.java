package com.tf.cvcalc.view;

public final class ScrollBounds {
    public boolean isExpanded(boolean columns) {
        // pending
        return false;
    }

    public com.tf.cvcalc.view.ScrollBounds withExpanded(boolean columns, boolean expanded) {
        // pending
        return null;
    }
}
