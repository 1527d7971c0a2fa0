/*
 * An empty base class that SheetAdjustmentListener extends.
 */
package com.tf.cvcalc.view;

public class ScrollAdjuster {
}
