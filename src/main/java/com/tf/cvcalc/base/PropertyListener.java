/*
 * Extends PropertyChangeListener without new methods, so implementers supply only propertyChange.
 */
package com.tf.cvcalc.base;

public interface PropertyListener extends java.beans.PropertyChangeListener {
}
