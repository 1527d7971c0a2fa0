/*
 * A PropertyChangeEvent subtype with no state of its own; the constructor forwards every argument
 * to the superclass.
 */
package com.tf.cvcalc.base;

public class RangeChangeEvent extends java.beans.PropertyChangeEvent {
    public RangeChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
    }
}
