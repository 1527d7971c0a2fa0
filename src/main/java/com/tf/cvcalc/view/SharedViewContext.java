/*
 * Implements the memberless RangeView interface and adds no members.
 */
package com.tf.cvcalc.view;

public class SharedViewContext implements com.tf.cvcalc.view.RangeView {
}
