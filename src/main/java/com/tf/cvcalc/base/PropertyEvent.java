package com.tf.cvcalc.base;

public class PropertyEvent extends java.beans.PropertyChangeEvent {
    public PropertyEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        // pending
    }
}
