/*
 * Declares an interface with no members, so it adds no behaviour.
 */
package com.tf.cvcalc.view.ui;

public interface ChartEditor {
}
