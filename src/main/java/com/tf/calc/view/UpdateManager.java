package com.tf.calc.view;

/**
 * Shows a recalculation's results. The engine recalculates the whole book, so there is no list of
 * changed cells to keep: the view is repainted, on the event thread.
 */
public class UpdateManager {
    private final java.awt.Component view;

    public UpdateManager(java.awt.Component view) {
        this.view = view;
    }

    public void update(com.tf.calc.view.CalcUpdateEvent event) {
        // nothing to keep: every formula was recalculated
    }

    public void flush() {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                view.repaint();
            }
        });
    }
}
