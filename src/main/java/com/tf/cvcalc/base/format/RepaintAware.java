/*
 * Declares a pending-repaint flag that implementers both report and set.
 */
package com.tf.cvcalc.base.format;

public interface RepaintAware {
    boolean getRepaintPending();

    void setRepaintPending(boolean repaintPending);
}
