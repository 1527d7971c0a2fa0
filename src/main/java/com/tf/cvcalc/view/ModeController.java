/*
 * Gets and sets a byte mode value, like CalcViewBase's own getMode and setMode.
 */
package com.tf.cvcalc.view;

public interface ModeController {
    byte getMode();

    void setMode(byte mode);
}
