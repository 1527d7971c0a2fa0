package com.tf.calc.view.reference;

/** The references of a sheet went from the old ranges to the new ones. */
public class ReferenceChange {
    /** Nothing is kept: the repaint handlers repaint the panes whole for it. */
    public ReferenceChange(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeSet oldRanges, com.tf.cvcalc.doc.RangeSet newRanges) {
    }
}
