package com.tf.cvcalc.base;

public interface CalcPropertyListener extends java.beans.PropertyChangeListener {
    void propertyChange(java.beans.PropertyChangeEvent evt);
}
