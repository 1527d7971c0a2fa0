/*
 * Clears the cells of a range list in one of four modes, for the Edit > Clear actions and for
 * callers of tryClear. perform wraps clear in a CellsEdit undo step, saving the cells before and
 * after, and recalculates the book when values may have changed. clear walks each range only up to
 * the sheet's used area and drops cells left empty with the default format.
 */
package com.tf.calc.view.action;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/** Clearing the selected cells, as the Edit > Clear commands do. */
public class ClearContents {
    /**
     * The modes of clear and perform: ALL drops whole cells and comments, CONTENTS values and
     * formulas, FORMATS the format index, COMMENTS only the comments.
     */
    public static final int ALL = 0, CONTENTS = 1, FORMATS = 2, COMMENTS = 3;

    /** Clears the values and formulas of the ranges; the cells keep their formats. */
    public static boolean tryClear(CalcSheet sheet, RangeList ranges) {
        // No undo step or recalculation happens here, and the answer is true in every case.
        clear(sheet, ranges, CONTENTS);
        return true;
    }

    static void clear(CalcSheet sheet, RangeList ranges, int what) {
        // used[0] and used[1] cap the row and column loops, so a whole-column or whole-sheet range
        // visits only cells inside the used area.
        int[] used = sheet.getUsedArea();
        for (int i = 0; i < ranges.size(); i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            // Comments go per range before the cell loop, so a comment is removed even where no
            // stored cell exists.
            if (what == ALL || what == COMMENTS)
                sheet.getCommentList().removeComments(r);
            for (int row = r.getFirstRow(), lr = Math.min(r.getLastRow(), used[0]); row <= lr; row++)
                for (int col = r.getFirstColumn(), lc = Math.min(r.getLastColumn(), used[1]); col <= lc; col++) {
                    com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(row, col);
                    // A missing cell needs nothing, and in COMMENTS mode the cells themselves stay
                    // untouched.
                    if (cell == null || what == COMMENTS)
                        continue;
                    if (what == FORMATS)
                        cell.setFormatIndex((short) 0);
                    else {
                        cell.setValue(null);
                        cell.setFormula(null);
                    }
                    // && binds tighter than ||: ALL always removes the cell, other modes only when
                    // isEmpty holds and the format index is 0. Example: CONTENTS on a bold cell
                    // holding 5 keeps the cell for its format, while FORMATS on an empty bold cell
                    // removes it.
                    if (what == ALL || cell.isEmpty() && cell.getFormatIndex() == 0)
                        sheet.removeCell(row, col);
                }
        }
    }

    /** Clears the selection of the view's sheet as one undo step, and recalculates. */
    static void perform(com.tf.calc.view.CalcSheetView view, CalcSheet sheet, String name, int what) {
        com.tf.calc.view.undo.CellsEdit undo = new com.tf.calc.view.undo.CellsEdit(name, view.getActiveSheetView(), sheet);
        // The one copy serves both as the undo regions and as the ranges cleared.
        RangeList sel = (RangeList) sheet.getSelection().clone();
        undo.addRegions(sel);
        // The before-state must be taken before clear changes the cells, or undo would have
        // nothing to restore.
        undo.saveBefore();
        clear(sheet, sel, what);
        // Formats and comments do not change values, so only ALL and CONTENTS recalculate.
        if (what != FORMATS && what != COMMENTS)
            try {
                ((com.tf.calc.doc.CalcBook) sheet.getBook()).getCalculator().recalculate();
            } catch (com.tf.calc.doc.exception.ErrorInfo e) {
                // A calculation error is shown, but the edit is still saved and posted, so the
                // clear stays undoable.
                view.getActiveSheetView().showError(e);
            }
        // Taken after recalculation, so the after-state holds the recalculated values.
        undo.saveAfter();
        view.getUndoEditSupport().postEdit(undo);
        view.repaint();
    }
}
