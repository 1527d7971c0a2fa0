/*
 * Receives SheetChangeEvents at the start of a change, while it runs, and at its end.
 */
package com.tf.calc.doc.event;

public interface SheetChangeListener extends java.util.EventListener {
    void changeStarted(com.tf.calc.doc.event.SheetChangeEvent e);

    void changed(com.tf.calc.doc.event.SheetChangeEvent e);

    void changeEnded(com.tf.calc.doc.event.SheetChangeEvent e);
}
