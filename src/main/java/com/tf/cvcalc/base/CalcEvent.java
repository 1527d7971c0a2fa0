/*
 * A PropertyChangeEvent subtype that hands all four constructor arguments straight to its
 * superclass.
 */
package com.tf.cvcalc.base;

public class CalcEvent extends java.beans.PropertyChangeEvent {
    public CalcEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source, propertyName, oldValue, newValue);
    }
}
