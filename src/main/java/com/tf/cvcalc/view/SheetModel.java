/*
 * An interface whose single method passes a mouse event to be tracked.
 */
package com.tf.cvcalc.view;

public interface SheetModel {
    void trackMouse(java.awt.event.MouseEvent e);
}
