/*
 * Holds an index, a data range and a label. The shorter constructors chain to the full one, with
 * the index defaulting to 0 and the range and label to null.
 */
package com.tf.calc.view;

import com.tf.cvcalc.doc.DataRange;

public class ReferenceInfo {
    int index;
    DataRange range;
    String label;

    public ReferenceInfo() {
        this(0, null, null);
    }

public ReferenceInfo(int index) {
    this(index, null, null);
}

public ReferenceInfo(int index, DataRange range) {
    this(index, range, null);
}

    public ReferenceInfo(int index, DataRange range, String label) {
        this.index = index;
        this.range = range;
        this.label = label;
    }}
