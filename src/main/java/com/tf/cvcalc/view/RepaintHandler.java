package com.tf.cvcalc.view;

public class RepaintHandler {
    public void repaint(java.awt.Rectangle area) {
        // pending
    }

    public void repaint(com.tf.calc.view.reference.ReferenceChange change) {
        // pending
    }
}
