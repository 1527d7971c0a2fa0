/*
 * Adds nothing to PropertyChangeListener; implementers write only its propertyChange method.
 */
package com.tf.cvcalc.base;

public interface CalcPropertyListener extends java.beans.PropertyChangeListener {
}
