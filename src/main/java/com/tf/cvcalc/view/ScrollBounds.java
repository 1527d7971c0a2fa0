package com.tf.cvcalc.view;

/** Whether the scroll range reaches past the split, along the columns and along the rows. */
public final class ScrollBounds {
    private final boolean columns, rows;

    public ScrollBounds(boolean columns, boolean rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public boolean isExpanded(boolean columns) {
        return columns ? this.columns : rows;
    }

    public com.tf.cvcalc.view.ScrollBounds withExpanded(boolean columns, boolean expanded) {
        return columns ? new ScrollBounds(expanded, rows) : new ScrollBounds(this.columns, expanded);
    }
}
