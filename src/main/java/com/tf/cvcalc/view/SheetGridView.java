/*
 * An interface adding nothing to CellMeasurer; SheetPane implements it.
 */
package com.tf.cvcalc.view;

public interface SheetGridView extends com.tf.cvcalc.view.CellMeasurer {
}
