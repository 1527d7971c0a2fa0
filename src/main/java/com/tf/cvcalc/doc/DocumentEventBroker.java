package com.tf.cvcalc.doc;

public class DocumentEventBroker implements java.beans.PropertyChangeListener {
    public static DocumentEventBroker getInstance() {
        // pending
        return null;
    }

    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // pending
    }
}
