/*
 * Interface for objects that add their entries to a given menu.
 */
package com.tf.calc.view.ui;

public interface MenuExtender {
    void extend(com.tf.cvcalc.view.ui.CalcMenu menu);
}
