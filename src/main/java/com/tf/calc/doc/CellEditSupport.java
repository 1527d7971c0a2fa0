package com.tf.calc.doc;

/** The listeners that follow cell edits while a formula is being set. */
public class CellEditSupport {
    private final java.util.List listeners = new java.util.ArrayList();

    public void addListener(com.tf.calc.doc.event.CellEditListener listener) {
        listeners.add(listener);
    }

    public void removeListener(com.tf.calc.doc.event.CellEditListener listener) {
        listeners.remove(listener);
    }
}
