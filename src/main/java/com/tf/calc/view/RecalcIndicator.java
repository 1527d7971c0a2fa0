package com.tf.calc.view;

/**
 * Shows a recalculation's results. The engine recalculates the whole book, so there is no list of
 * changed cells to keep: the view is repainted, on the event thread.
 */
public class RecalcIndicator {
    private final java.awt.Component view;

    public RecalcIndicator(java.awt.Component view) {
        this.view = view;
    }

    public void setMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // nothing to keep: every formula was recalculated
    }

    public void update() {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.repaint();
            }
        });
    }
}
