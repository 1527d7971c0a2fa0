package com.tf.cvcalc.view;

public class SelectionRangeView {
    protected SelectionRangeView() {
        // pending
    }

    protected com.tf.cvcalc.doc.CellRange range;
}
