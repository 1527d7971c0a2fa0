/*
 * A callback that is handed a RangeGroup to act on through apply.
 */
package com.tf.cvcalc.doc;

public interface RangeProcessor {
    void apply(com.tf.cvcalc.doc.RangeGroup ranges);
}
