/*
 * A PropertyChangeListener that restates propertyChange and adds no methods.
 */
package com.tf.cvcalc.view;

public interface CalcPropertyListener extends java.beans.PropertyChangeListener {
    void propertyChange(java.beans.PropertyChangeEvent evt);
}
