/*
 * A PropertyChangeEvent subtype whose constructor passes source, name, old and new value to its
 * superclass.
 */
package com.tf.cvcalc.base;

public class ModelPropertyEvent extends java.beans.PropertyChangeEvent {
    public ModelPropertyEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
    }
}
