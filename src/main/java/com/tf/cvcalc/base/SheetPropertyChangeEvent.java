package com.tf.cvcalc.base;

public class SheetPropertyChangeEvent extends java.beans.PropertyChangeEvent {
    public SheetPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        // pending
    }
}
