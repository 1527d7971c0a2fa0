package com.tf.calc.view.reference;

public class ReferenceChange {
    public ReferenceChange(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeSet oldRanges, com.tf.cvcalc.doc.RangeSet newRanges) {
        // pending
    }
}
