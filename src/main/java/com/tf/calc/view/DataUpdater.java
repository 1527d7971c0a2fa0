package com.tf.calc.view;

/** Refreshes a sheet view whose shown data changed; the data itself already lives in the book. */
public class DataUpdater {
    private final com.tf.cvcalc.view.SheetViewBase view;

    public DataUpdater(com.tf.cvcalc.view.SheetViewBase view) {
        this.view = view;
    }

    public void update(Object data) {
        view.repaint();
    }
}
