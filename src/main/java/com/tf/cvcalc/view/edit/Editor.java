/*
 * A marker interface with no methods; RangeEditor and SelectionEditor implement it.
 */
package com.tf.cvcalc.view.edit;

public interface Editor {
}
