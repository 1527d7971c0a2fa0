package com.tf.cvcalc.view;

/** Carries the view's change notes (edits entered, ranges to refresh); each repaints the view. */
public class EventBus {
    private final java.awt.Component view;

    public EventBus(java.awt.Component view) {
        this.view = view;
    }

    public void post(Object event) {
        view.repaint();
    }
}
