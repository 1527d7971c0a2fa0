package com.tf.calc.view;

public class RecalcUpdater {
    public void update(com.tf.calc.view.SheetRecalcTracker tracker) {
        // pending
    }

    public void refresh() {
        // pending
    }
}
