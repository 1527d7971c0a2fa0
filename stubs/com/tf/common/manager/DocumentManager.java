package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Keeps the recovery copy of one open document: once the document is modified, a timer sends
 * the document handler an action event now and then, and the handler writes the copy.
 */
public class DocumentManager {
    /** Time between two recovery copies, in milliseconds. */
    static final int INTERVAL = 60 * 1000;

    private final java.awt.event.ActionListener handler;
    private javax.swing.Timer timer;

    public DocumentManager(Object documentHandler, com.tf.calc.ctrl.filter.CalcFilter filter) {
        this.handler = (java.awt.event.ActionListener) documentHandler;
    }

    /** Starts the recovery timer at the first modification. */
    public void markModified() {
        if (timer != null)
            return;
        timer = new javax.swing.Timer(INTERVAL, handler);
        timer.start();
    }

    public void dispose() {
        if (timer != null)
            timer.stop();
        timer = null;
    }
}
