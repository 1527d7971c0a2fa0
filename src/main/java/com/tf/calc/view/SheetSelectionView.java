package com.tf.calc.view;

public class SheetSelectionView {
    public void setSelection(com.tf.cvcalc.doc.SheetRange range) {
        // pending
    }
}
