/*
 * Passes sheet change notifications to the SheetUpdater base when the sheet is enabled; when it is
 * disabled, it only repaints.
 */
package com.tf.calc.view;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.view.SheetUpdater;
import com.tf.cvcalc.view.SheetView;

public class RepaintingView extends SheetUpdater {

    public RepaintingView(SheetView source) {
        super(source);
    }
    
    public void onChanged(CellRange range) {
        // A disabled sheet repaints the whole view for a range change, and only that row's view
        // for a row change.
        if (!((CalcSheetView)sheetView).isSheetEnabled()) {
            sheetView.repaint();
        } else {
            super.onChanged(range);
        }
    }
    
    public void onRowChanged(int row) {
        if (!((CalcSheetView)sheetView).isSheetEnabled()) {
            sheetView.getRowView(row).repaint();
        } else {
            super.onRowChanged(row);
        }
    }
}
