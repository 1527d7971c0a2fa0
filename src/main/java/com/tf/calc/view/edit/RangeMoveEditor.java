package com.tf.calc.view.edit;

import com.tf.calc.view.CalcEditorContext;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.calc.view.undo.FillUndo;

/**
 * A Shift drag of the fill handle: the fill methods insert blank cells at the target, moving the
 * cells after it down (rows) or right (columns); the move methods delete the target, moving the
 * cells after it up or left. The undo set is posted once the cells moved.
 */
public class RangeMoveEditor {
    private final CalcEditorContext frame;
    private FillUndo undo;

    public RangeMoveEditor(CalcEditorContext frame) {
        this.frame = frame;
    }

    /** The cells the shift moves, for the undo: from the target to the sheet's end. Even types shift rows. */
    public Object prepareActions(RangeList target, byte type) {
        CellRange r = target.getActiveRange();
        return type % 2 == 0 ? new CellRange(r.getFirstRow(), r.getFirstColumn(), CellRange.MAX_ROW, r.getLastColumn())
                : new CellRange(r.getFirstRow(), r.getFirstColumn(), r.getLastRow(), CellRange.MAX_COLUMN);
    }

    public void setUndo(FillUndo undo) {
        this.undo = undo;
    }

    public void fillEntireRows(RangeList target) throws Exception {
        shift(target, 0);
    }

    public void fillEntireColumns(RangeList target) throws Exception {
        shift(target, 1);
    }

    public void fillRows(RangeList target) throws Exception {
        shift(target, 2);
    }

    public void fillColumns(RangeList target) throws Exception {
        shift(target, 3);
    }

    public void moveEntireRows(RangeList target) throws Exception {
        shift(target, 4);
    }

    public void moveEntireColumns(RangeList target) throws Exception {
        shift(target, 5);
    }

    public void moveRows(RangeList target) throws Exception {
        shift(target, 6);
    }

    public void moveColumns(RangeList target) throws Exception {
        shift(target, 7);
    }

    private void shift(RangeList target, int type) {
        com.tf.calc.view.CalcSheetView view = ((com.tf.calc.view.CalcViewHost) frame.getMainBean()).getSheetView();
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
        CellRange r = target.getActiveRange();
        sheet.shiftCells(r, type % 2 == 0, type < 4);
        if (undo != null) {
            undo.saveAfter();
            view.getUndoSupport().postEdit(undo);
        }
        view.propertyChange(new java.beans.PropertyChangeEvent(sheet, "cellDataShifted", null,
                new com.tf.calc.doc.SheetChange(type, r.getFirstRow(), r.getFirstColumn())));
    }
}
