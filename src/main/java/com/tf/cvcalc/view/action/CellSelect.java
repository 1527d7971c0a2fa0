/*
 * A shared action whose three setters must be called before actionPerformed runs. Without extend,
 * it collapses the selection to the target cell. With extend, it hands ExtendSelection the
 * rectangle spanned by the target and the active cell.
 */
package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

/** Moves the selection to a cell, or with extend stretches the active range to it. */
public class CellSelect extends javax.swing.AbstractAction {
    public static final CellSelect INSTANCE = new CellSelect();

    private boolean extend;

    private CellPosition target;

    private RangeList selection;

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public void setTarget(CellPosition target) {
        this.target = target;
    }

    public void setSelection(RangeList selection) {
        this.selection = selection;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        int row = target.getRow(), col = target.getColumn();
        if (!extend) {
            selection.collapseTo(row, col);
            return;
        }
        int aRow = selection.getActiveRow(), aCol = selection.getActiveColumn();
        // A target at (2,5) with the active cell at (7,1) gives rows 2 to 7 and columns 1 to 5;
        // the sheet is null, so merged areas are not grown.
        ExtendSelection.INSTANCE.perform(null, selection,
                new CellRange(Math.min(row, aRow), Math.min(col, aCol), Math.max(row, aRow), Math.max(col, aCol)));
    }
}
