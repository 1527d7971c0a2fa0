package com.tf.cvcalc.view;

/** The cells a pane shows. */
public class Viewport {
    private final BookView pane;

    public Viewport(BookView pane) {
        this.pane = pane;
    }

    /** Last column the pane shows, even in part. */
    public int getEndColumn() {
        return pane.getSheet().getLastVisibleColumn(pane.getFirstVisibleColumn(), pane.getWidth());
    }
}
