/*
 * Declares one callback that receives a bean property change event.
 */
package com.tf.cvcalc.view;

public interface TextComponentHandler {
    void propertyChange(java.beans.PropertyChangeEvent e);
}
