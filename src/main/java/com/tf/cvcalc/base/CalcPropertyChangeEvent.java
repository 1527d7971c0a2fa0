/*
 * A PropertyChangeEvent subtype adding no state; source, property name and both values go
 * unchanged to the superclass.
 */
package com.tf.cvcalc.base;

public class CalcPropertyChangeEvent extends java.beans.PropertyChangeEvent {
    public CalcPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
    }
}
