/*
 * A marker interface with no members for types to implement.
 */
package com.tf.cvcalc.doc;

public interface ElementContent {
}
