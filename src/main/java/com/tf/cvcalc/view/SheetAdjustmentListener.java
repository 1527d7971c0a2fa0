package com.tf.cvcalc.view;

public class SheetAdjustmentListener extends com.tf.cvcalc.view.ScrollAdjuster implements java.awt.event.AdjustmentListener {
    public SheetAdjustmentListener(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.view.ui.SheetScrollBarUI[] verticalUIs, com.tf.cvcalc.view.ui.SheetScrollBarUI[] horizontalUIs) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetView sheetView;

    public void adjustmentValueChanged(java.awt.event.AdjustmentEvent e) {
        // pending
    }
}
