package com.tf.calc.view.reference;

public class ReferenceMouseAdapter extends java.awt.event.MouseAdapter implements com.tf.cvcalc.base.CalcPropertyListener {
    public ReferenceMouseAdapter(com.tf.calc.view.reference.ReferenceManager manager) {
        // pending
    }

    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // pending
    }
}
