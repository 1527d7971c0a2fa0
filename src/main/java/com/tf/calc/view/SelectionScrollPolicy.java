/*
 * Scroll policy for split sheets that decides, for each axis, whether the scroll bounds reach past
 * the split line. adjustBounds picks one of three strategies from the reference mode and selection
 * type. Each strategy compares the row and column tracked by SelectionTracker with the sheet's
 * split row and column, and returns bounds rebuilt by withExpanded; a true first argument
 * addresses columns and false addresses rows. Bounds already expanded are collapsed when the
 * tracked position falls before the split; the strategies differ in what else can expand them.
 */
package com.tf.calc.view;

import com.tf.calc.view.reference.ReferenceState;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellRangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.ScrollBounds;
import com.tf.cvcalc.view.ScrollPolicy;
import com.tf.cvcalc.view.SelectionTracker;
import com.tf.cvcalc.view.SheetView;

public class SelectionScrollPolicy extends ScrollPolicy {

    public SelectionScrollPolicy(SheetView view) {
        super(view);
    }

    /**
     * Returns the range of the active selection that the reference state's range index points to,
     * or null when there is no active range or the index is past its end.
     */
    private CellRange getSelectedCell() {
        CalcSheetView sheetView = (CalcSheetView) view;
        ReferenceState ref = (ReferenceState) sheetView.getReferenceState();
        CellRangeList range = sheetView.getActiveRange();

        if (range != null && ref.getRangeIndex() < range.size()) {
            return range.get(ref.getRangeIndex());
        } else {
            return null;
        }
    }

    private ScrollBounds fitToViewport(ScrollBounds requestBounds) {
        ScrollBounds retBounds = requestBounds;
        Sheet sheet = view.getSheet();
        final int row = SelectionTracker.getInstance().getRow();
        final int col = SelectionTracker.getInstance().getColumn();

        // A tracked column at or past the split expands the bounds; one before the split expands
        // them only when the selected range starts strictly after the split column. Example: split
        // column 3 and tracked column 1 expand for a selection starting at column 5, but not for
        // one starting at column 3.
        if (retBounds.isExpanded(true)) {
            if (col < sheet.getSplitColumn()) {
                retBounds = retBounds.withExpanded(true, false);
            }
        } else {
            if (col >= sheet.getSplitColumn()) {
                retBounds = retBounds.withExpanded(true, true);
            } else {
                CellRange selectedCell = getSelectedCell();

                if (selectedCell != null && selectedCell.getStartColumn() > sheet.getSplitColumn()) {
                    retBounds = retBounds.withExpanded(true, true);
                }
            }
        }

        // The row axis repeats the same rules with the split row and the selection's start row.
        if (retBounds.isExpanded(false)) {
            if (row < sheet.getSplitRow()) {
                retBounds = retBounds.withExpanded(false, false);
            }
        } else {
            if (row >= sheet.getSplitRow()) {
                retBounds = retBounds.withExpanded(false, true);
            } else {
                CellRange selectedCell = getSelectedCell();

                if (selectedCell != null && selectedCell.getStartRow() > sheet.getSplitRow()) {
                    retBounds = retBounds.withExpanded(false, true);
                }
            }
        }
        return retBounds;
    }

    private ScrollBounds expandTowardSelection(ScrollBounds requestBounds) {
        ScrollBounds retBounds = requestBounds;
        Sheet sheet = view.getSheet();
        final CellRange selectedCell = this.getSelectedCell();
        final int row = SelectionTracker.getInstance().getRow();
        final int col = SelectionTracker.getInstance().getColumn();

        if (retBounds.isExpanded(true)) {
            if (col < sheet.getSplitColumn()) {
                retBounds = retBounds.withExpanded(true, false);
            }
        } else {
            // Unlike fitToViewport, this reads the selection's end column and may also move the
            // sheet: when the selection ends before the sheet's left column, the left column is
            // reset to the split column before expanding.
            if (col >= sheet.getSplitColumn()) {
                if (selectedCell.getEndColumn() < sheet.getLeftColumn()) {
                    sheet.setLeftColumn(sheet.getSplitColumn());
                }

                retBounds = retBounds.withExpanded(true, true);
            } else {
                // Before the split, the bounds expand when the selection ends beyond the split
                // column, for example split 3 and a selection ending at column 6.
                if (selectedCell.getEndColumn() > sheet.getSplitColumn()) {
                    retBounds = retBounds.withExpanded(true, true);
                }
            }
        }

        if (retBounds.isExpanded(false)) {
            if (row < sheet.getSplitRow()) {
                retBounds = retBounds.withExpanded(false, false);
            }
        } else {
            // The same rules apply to rows, resetting the top row to the split row.
            if (row >= sheet.getSplitRow()) {
                if (selectedCell.getEndRow() < sheet.getTopRow()) {
                    sheet.setTopRow(sheet.getSplitRow());
                }

                retBounds = retBounds.withExpanded(false, true);
            } else {
                if (selectedCell.getEndRow() > sheet.getSplitRow()) {
                    retBounds = retBounds.withExpanded(false, true);
                }
            }
        }
        return retBounds;
    }

    private ScrollBounds fitToLastCell(ScrollBounds requestBounds) {
        ScrollBounds retBounds = requestBounds;
        CalcSheetView sheetView = (CalcSheetView) view;
        Sheet sheet = this.view.getSheet();
        final int row = SelectionTracker.getInstance().getRow();
        final int col = SelectionTracker.getInstance().getColumn();

        if (retBounds.isExpanded(true)) {
            if (col < sheet.getSplitColumn()) {
                retBounds = retBounds.withExpanded(true, false);
            }
        } else {
            if (col >= sheet.getSplitColumn()) {
                retBounds = retBounds.withExpanded(true, true);
            } else {
                // For a tracked position before the split, the end of the view's name range, or of
                // the sheet's used range when there is none, decides whether the bounds still
                // expand.
                CellRange nameRange = sheetView.getNameRange();
                if (nameRange == null) {
                    nameRange = sheet.getCellStore().getUsedRange();
                }

                if (nameRange.getEndColumn() > sheet.getSplitColumn()) {
                    retBounds = retBounds.withExpanded(true, true);
                }
            }
        }

        if (retBounds.isExpanded(false)) {
            if (row < sheet.getSplitRow()) {
                retBounds = retBounds.withExpanded(false, false);
            }
        } else {
            if (row >= sheet.getSplitRow()) {
                retBounds = retBounds.withExpanded(false, true);
            } else {
                CellRange nameRange = sheetView.getNameRange();
                if (nameRange == null) {
                    nameRange = sheet.getCellStore().getUsedRange();
                }

                if (nameRange.getEndRow() > sheet.getSplitRow()) {
                    retBounds = retBounds.withExpanded(false, true);
                }
            }
        }
        return retBounds;
    }

    /**
     * Chooses the bounds adjustment that matches the current reference mode.
     */
    protected ScrollBounds adjustBounds(ScrollBounds requestBounds, boolean fillAllRange) {
        // Normal mode uses fitToLastCell for selection types 1 and 3 and the base policy
        // otherwise; point mode uses fitToViewport; every other mode uses expandTowardSelection.
        ReferenceState ref = (ReferenceState) view.getReferenceState();
        if (ref.getMode() == ReferenceState.MODE_NORMAL) {
            if (ref.getSelectionType() == 1 || ref.getSelectionType() == 3) {
                return fitToLastCell(requestBounds);
            } else {
                return super.adjustBounds(requestBounds, fillAllRange);
            }
        } else if (ref.getMode() == ReferenceState.MODE_POINT) {
            return fitToViewport(requestBounds);
        } else {
            return expandTowardSelection(requestBounds);
        }
    }
}
