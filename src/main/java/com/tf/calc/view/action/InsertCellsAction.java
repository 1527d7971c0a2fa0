/*
 * Inserts or deletes cells at the selection's active range. run picks the mode from the range's
 * shape or from a four-choice dialog. shift widens the range to whole rows or columns as needed
 * and applies the sheet's shift between creating and ending a CellShiftEdit. It then posts that
 * edit for undo.
 */
package com.tf.calc.view.action;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.CalcSheetView;
import com.tf.cvcalc.doc.CellRange;

public class InsertCellsAction extends CalcViewAction {
    public static final InsertCellsAction INSTANCE = new InsertCellsAction();

    /** What moves: cells right (left), cells down (up), entire rows, entire columns. */
    static final int RIGHT = 0, DOWN = 1, ROWS = 2, COLUMNS = 3;

    private InsertCellsAction() {
        super("insert/cells");
    }

    protected void perform(CalcSheetView view, CalcSheet sheet) {
        run(view, sheet, true, true);
    }

    /**
     * Inserts (or deletes) at the active range: whole rows or columns when they are selected,
     * else as the user picks (ask) or moving cells down (up).
     */
    static void run(CalcSheetView view, CalcSheet sheet, boolean insert, boolean ask) {
        CellRange r = sheet.getSelection().getActiveRange();
        // A range spanning all columns means whole rows, and one spanning all rows means whole
        // columns; neither asks. A range spanning both counts as rows because that test comes
        // first.
        int mode = r.spansAllColumns() ? ROWS : r.spansAllRows() ? COLUMNS : DOWN;
        if (ask && mode == DOWN) {
            String[] labels = insert ? new String[] { "Shift cells right", "Shift cells down", "Entire row", "Entire column" }
                    : new String[] { "Shift cells left", "Shift cells up", "Entire row", "Entire column" };
            javax.swing.JRadioButton[] buttons = new javax.swing.JRadioButton[4];
            javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
            javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.GridLayout(0, 1));
            for (int i = 0; i < 4; i++) {
                // Buttons are created in the order of the mode constants, so a button's index is
                // its mode; DOWN starts selected.
                buttons[i] = new javax.swing.JRadioButton(labels[i], i == DOWN);
                group.add(buttons[i]);
                p.add(buttons[i]);
            }
            if (javax.swing.JOptionPane.showConfirmDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(), p,
                    insert ? "Insert" : "Delete", javax.swing.JOptionPane.OK_CANCEL_OPTION) != javax.swing.JOptionPane.OK_OPTION)
                return;
            // The selected button's index becomes the mode; the group always keeps one button
            // selected, so the loop stops.
            for (mode = 0; !buttons[mode].isSelected(); mode++)
                ;
        }
        shift(view, sheet, mode, insert);
    }

    /** Inserts (or deletes) at the active range as the mode says, undoably. */
    static void shift(CalcSheetView view, CalcSheet sheet, int mode, boolean insert) {
        // A copy of the active range, so the selection's own range object is not the one handed to
        // shiftCells.
        CellRange r = (CellRange) sheet.getSelection().getActiveRange().clone();
        // For example, rows 2–4 in mode ROWS become rows 2–4 across columns 0 to MAX_COLUMN.
        if (mode == ROWS)
            r = new CellRange(r.getFirstRow(), 0, r.getLastRow(), CellRange.MAX_COLUMN);
        else if (mode == COLUMNS)
            r = new CellRange(0, r.getFirstColumn(), CellRange.MAX_ROW, r.getLastColumn());
        // DOWN and ROWS move cells vertically; RIGHT and COLUMNS move them sideways.
        boolean down = mode == DOWN || mode == ROWS;
        // Created before shiftCells and ended after it, so the edit brackets the change. The count
        // passed is nonzero only for downward inserts: inserting three rows passes 3.
        com.tf.calc.view.undo.CellShiftEdit edit = new com.tf.calc.view.undo.CellShiftEdit(
                view.getActiveSheetView(), sheet, insert && down ? r.getRowCount() : 0, insert ? "Insert" : "Delete");
        sheet.shiftCells(r, down, insert);
        edit.end();
        view.getUndoEditSupport().postEdit(edit);
        view.revalidate();
        view.repaint();
    }
}
