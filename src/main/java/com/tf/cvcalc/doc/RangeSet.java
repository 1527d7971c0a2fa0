/*
 * Holds ranges for one sheet index, placed in a new list taken from the array; two sets are equal
 * when the sheet index and the ranges, in order, match.
 */
package com.tf.cvcalc.doc;

public class RangeSet extends com.tf.cvcalc.doc.CellRangeList {
    public RangeSet(int sheetIndex, CellRange[] ranges) {
        this.sheetIndex = sheetIndex;
        this.ranges = new java.util.ArrayList(java.util.Arrays.asList(ranges));
    }

    /** The same ranges of the same sheet. */
    public boolean equals(Object other) {
        return other instanceof RangeSet && ((RangeSet) other).sheetIndex == sheetIndex
                && java.util.Objects.equals(((RangeSet) other).ranges, ranges);
    }
}
