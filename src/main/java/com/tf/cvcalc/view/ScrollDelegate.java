/*
 * An interface that declares no methods.
 */
package com.tf.cvcalc.view;

public interface ScrollDelegate {
}
