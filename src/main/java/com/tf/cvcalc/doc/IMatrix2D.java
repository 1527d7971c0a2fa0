/*
 * Declares two constants, TRANSFORM and GROUP_BOUNDS, each set to null.
 */
package com.tf.cvcalc.doc;

public interface IMatrix2D {
     Object TRANSFORM = null;

     Object GROUP_BOUNDS = null;
}
