package com.tf.calc.view;

/**
 * Shows a recalculation's results. The engine recalculates the whole book, so there is no list of
 * changed cells to keep: the view is repainted, on the event thread.
 */
public class RecalcHandler {
    private final java.awt.Component view;

    public RecalcHandler(java.awt.Component view) {
        this.view = view;
    }

    public void apply(com.tf.calc.view.RecalcDocument changes) {
        // nothing to keep: every formula was recalculated
    }

    public void refresh() {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.repaint();
            }
        });
    }
}
