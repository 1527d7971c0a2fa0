package com.tf.cvcalc.view;

public class SheetUpdater extends com.tf.cvcalc.view.RepaintHandler {
    public SheetUpdater(com.tf.cvcalc.view.SheetView source) {
        // pending
    }

    protected com.tf.cvcalc.view.SheetView sheetView;

    public void onChanged(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public void onRowChanged(int row) {
        // pending
    }
}
