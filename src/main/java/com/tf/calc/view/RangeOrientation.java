/*
 * Pairs a data range with whether it is row oriented. toString joins the range's text and the
 * flag, with a ':::' marker between them.
 */
package com.tf.calc.view;

import com.tf.cvcalc.doc.DataRange;

public class RangeOrientation {
    DataRange range;
    boolean rowOriented;

    public RangeOrientation(DataRange range, boolean rowOriented) {
        this.range = range;
        this.rowOriented = rowOriented;
    }

    public String toString() {
        return range + "::: isRowOriented - " + rowOriented;
    }
}
