package com.tf.cvcalc.view;

/** A range shown over the sheet; the subclass sets it. */
public class SelectionRangeView {
    protected com.tf.cvcalc.doc.CellRange range;
}
