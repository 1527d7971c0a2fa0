/*
 * Defines the sheet's keyboard navigation actions as Nav instances, each fixed with a kind (step,
 * jump, page, home, start, end, select all or next), a row and column direction and an extend
 * flag. On a key press, Nav finds the enclosing SheetViewBase from the event's source and does
 * nothing while a cell is being edited. For Enter it first turns the direction by the book
 * settings, then calls move. move computes a target from the active cell and updates, in order,
 * the sheet's selection, the view's active cell and the selection listeners. Several fields alias
 * one instance, so a key map can bind either name.
 */
package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

/** The sheet's navigation actions; the key maps bind their names. */
public final class SheetNavigationActions {
    /**
     * These are the kind codes that move's switch dispatches on; NEXT also cycles inside a
     * selected range, and ALL returns before the clamping step.
     */
    static final int STEP = 0, JUMP = 1, PAGE = 2, HOME = 3, START = 4, END = 5, ALL = 6, NEXT = 7;

    public static javax.swing.Action upAction = new Nav("selectPreviousRow", STEP, -1, 0, false);

    public static javax.swing.Action leftAction = new Nav("selectPreviousColumn", STEP, 0, -1, false);

    public static javax.swing.Action downAction = new Nav("selectNextRow", STEP, 1, 0, false);

    public static javax.swing.Action rightAction = new Nav("selectNextColumn", STEP, 0, 1, false);

    /**
     * The cursor fields share the arrow actions' instances, so they carry the arrow actions'
     * names.
     */
    public static javax.swing.Action cursorUpAction = upAction;

    public static javax.swing.Action cursorLeftAction = leftAction;

    public static javax.swing.Action cursorDownAction = downAction;

    public static javax.swing.Action cursorRightAction = rightAction;

    /**
     * Page up and down come from NavigationActions, which builds them from this class's Nav with
     * the PAGE kind.
     */
    public static javax.swing.Action pageUpAction = NavigationActions.PAGE_UP;

    public static javax.swing.Action pageDownAction = NavigationActions.PAGE_DOWN;

    public static javax.swing.Action homeAction = new Nav("selectFirstColumn", HOME, 0, 0, false);

    public static javax.swing.Action ctrlHomeAction = new Nav("selectFirstCell", START, 0, 0, false);

    public static javax.swing.Action ctrlEndAction = new Nav("selectLastCell", END, 0, 0, false);

    public static javax.swing.Action ctrlUpAction = new Nav("jumpUp", JUMP, -1, 0, false);

    public static javax.swing.Action ctrlLeftAction = new Nav("jumpLeft", JUMP, 0, -1, false);

    public static javax.swing.Action ctrlDownAction = new Nav("jumpDown", JUMP, 1, 0, false);

    public static javax.swing.Action ctrlRightAction = new Nav("jumpRight", JUMP, 0, 1, false);

    public static javax.swing.Action shiftUpAction = new Nav("selectPreviousRowExtendSelection", STEP, -1, 0, true);

    public static javax.swing.Action shiftLeftAction = new Nav("selectPreviousColumnExtendSelection", STEP, 0, -1, true);

    public static javax.swing.Action shiftDownAction = new Nav("selectNextRowExtendSelection", STEP, 1, 0, true);

    public static javax.swing.Action shiftRightAction = new Nav("selectNextColumnExtendSelection", STEP, 0, 1, true);

    public static javax.swing.Action shiftPageUpAction = new Nav("pageUpExtendSelection", PAGE, -1, 0, true);

    public static javax.swing.Action shiftPageDownAction = new Nav("pageDownExtendSelection", PAGE, 1, 0, true);

    public static javax.swing.Action shiftHomeAction = new Nav("selectFirstColumnExtendSelection", HOME, 0, 0, true);

    public static javax.swing.Action ctrlShiftHomeAction = new Nav("selectFirstCellExtendSelection", START, 0, 0, true);

    public static javax.swing.Action ctrlShiftEndAction = new Nav("selectLastCellExtendSelection", END, 0, 0, true);

    public static javax.swing.Action ctrlShiftUpAction = new Nav("jumpUpExtendSelection", JUMP, -1, 0, true);

    public static javax.swing.Action ctrlShiftLeftAction = new Nav("jumpLeftExtendSelection", JUMP, 0, -1, true);

    public static javax.swing.Action ctrlShiftDownAction = new Nav("jumpDownExtendSelection", JUMP, 1, 0, true);

    public static javax.swing.Action ctrlShiftRightAction = new Nav("jumpRightExtendSelection", JUMP, 0, 1, true);

    public static javax.swing.Action selectAllAction = new Nav("selectAll", ALL, 0, 0, false);

    /**
     * This is the same instance as selectAllAction.
     */
    public static javax.swing.Action metaAAction = selectAllAction;

    /** Enter, Shift+Enter, Tab and Shift+Tab: the next cell, inside a selected range if there is one. */
    public static final javax.swing.Action enterAction = new Nav("EnterAction", NEXT, 1, 0, false);

    public static final javax.swing.Action shiftEnterAction = new Nav("ShiftEnterAction", NEXT, -1, 0, false);

    public static final javax.swing.Action tabAction = new Nav("TabAction", NEXT, 0, 1, false);

    public static final javax.swing.Action shiftTabAction = new Nav("ShiftTabAction", NEXT, 0, -1, false);

    /** The container a key action came from. */
    static SheetViewBase viewOf(java.awt.event.ActionEvent e) {
        // The source is either the view itself or a component inside one; anything else, including
        // a null event, gives null, and the action then does nothing.
        Object src = e == null ? null : e.getSource();
        if (src instanceof SheetViewBase)
            return (SheetViewBase) src;
        if (src instanceof java.awt.Component)
            return (SheetViewBase) javax.swing.SwingUtilities.getAncestorOfClass(SheetViewBase.class, (java.awt.Component) src);
        return null;
    }

    /**
     * A cell counts as filled when the sheet returns a non-null value for it.
     */
    static boolean filled(Sheet sheet, int row, int col) {
        return sheet.getValueAt(row, col) != null;
    }

    static boolean inside(int row, int col) {
        return row >= 0 && col >= 0 && row <= CellRange.MAX_ROW && col <= CellRange.MAX_COLUMN;
    }

    /**
     * Ctrl+arrow: from a filled cell with a filled neighbour, the last filled cell of the block;
     * otherwise the next filled cell, or the sheet's edge.
     */
    static int[] jump(Sheet sheet, int row, int col, int dr, int dc) {
        // At the sheet's edge the cell stays where it is.
        if (!inside(row + dr, col + dc))
            return new int[] {row, col};
        // Inside a block the walk continues while the next cell is filled, stopping on the block's
        // last cell: with rows 2 to 6 filled, Down from 2 stops at 6.
        if (filled(sheet, row, col) && filled(sheet, row + dr, col + dc)) {
            while (inside(row + dr, col + dc) && filled(sheet, row + dr, col + dc)) {
                row += dr;
                col += dc;
            }
        } else {
            // Otherwise it steps at least once, then keeps going until it reaches a filled cell or
            // the edge: from an empty row 0 with row 5 filled it stops at 5, and with nothing
            // filled below it stops at MAX_ROW.
            do {
                row += dr;
                col += dc;
            } while (inside(row + dr, col + dc) && !filled(sheet, row, col));
        }
        return new int[] {row, col};
    }

    /** Moves the active cell, or with extend the corner of the active range opposite it. */
    static void move(SheetViewBase view, int kind, int dr, int dc, boolean extend) {
        // The active cell is read before anything changes, because extend keeps it as the anchor.
        Sheet sheet = view.getActiveSheet();
        RangeList sel = sheet.getSelection();
        int row = sel.getActiveRow(), col = sel.getActiveColumn();
        CellRange active = sel.getActiveRange();
        // NEXT cycles only when the selection is a single multi-cell range; otherwise Enter and
        // Tab fall through and move like a step.
        if (kind == NEXT && sel.size() == 1 && !active.isSingleCell()) {
            // inside the range, wrapping at its edges
            int r = row + dr, c = col + dc;
            // On leaving the range by rows, the move wraps to the opposite row edge and shifts one
            // column, using dr as the column step and wrapping columns too. With rows 0 to 2,
            // columns 0 to 1 and the active cell at (2,0), Enter gives r 3, so r becomes 0 and c
            // 1.
            if (r > active.getLastRow() || r < active.getFirstRow()) {
                r = dr > 0 ? active.getFirstRow() : active.getLastRow();
                c = col + dr > active.getLastColumn() ? active.getFirstColumn() : col + dr < active.getFirstColumn() ? active.getLastColumn() : col + dr;
            } else if (c > active.getLastColumn() || c < active.getFirstColumn()) {
                // Tab does the same by columns, moving one row by dc.
                c = dc > 0 ? active.getFirstColumn() : active.getLastColumn();
                r = row + dc > active.getLastRow() ? active.getFirstRow() : row + dc < active.getFirstRow() ? active.getLastRow() : row + dc;
            }
            // The selected range is kept and only the active cell inside it moves, so no clamping
            // is needed here.
            sel.setActiveCell(r, c);
            view.setActiveCell(r, c);
            view.notifySelection(null, sel);
            return;
        }
        int fromRow = row, fromCol = col;
        if (extend) {
            // With extend, the moving end is the corner opposite the active cell, and the active
            // cell stays as the anchor: with rows 2 to 5 and the active row 2, fromRow is 5, and
            // Shift+Down gives rows 2 to 6.
            fromRow = row == active.getFirstRow() ? active.getLastRow() : active.getFirstRow();
            fromCol = col == active.getFirstColumn() ? active.getLastColumn() : active.getFirstColumn();
        } else {
            // a merged cell is left past its far edge
            CellRange cell = sheet.getCellRange(row, col);
            // A plain move starts from the merged cell's edge in the direction of travel, so one
            // step clears the whole merge: in a merge of rows 3 to 5, Down starts at 5 and lands
            // on 6.
            fromRow = dr > 0 ? cell.getLastRow() : cell.getFirstRow();
            fromCol = dc > 0 ? cell.getLastColumn() : cell.getFirstColumn();
        }
        int toRow = fromRow, toCol = fromCol;
        switch (kind) {
        case STEP:
        case NEXT:
            toRow += dr;
            toCol += dc;
            break;
        case JUMP:
            int[] to = jump(sheet, fromRow, fromCol, dr, dc);
            toRow = to[0];
            toCol = to[1];
            break;
        case PAGE:
            BookView pane = view.getActiveView();
            // The page size is the number of rows visible from the top row, at least 1; the target
            // and the top row both shift by it, and the left column is kept.
            int rows = Math.max(1, pane.lastVisible(sheet.getTopRow(), pane.getHeight(), true) - sheet.getTopRow());
            toRow += dr * rows;
            view.scrollTo(sheet.getTopRow() + dr * rows, sheet.getLeftColumn());
            break;
        case HOME:
            toCol = 0;
            break;
        case START:
            // the first cell that scrolls (below and right of frozen panes)
            toRow = sheet.getSplitRow();
            toCol = sheet.getSplitColumn();
            break;
        case END:
            CellRange used = sheet.getCellStore().getUsedRange();
            // With no used range, Ctrl+End goes to the first cell.
            toRow = used == null ? 0 : used.getLastRow();
            toCol = used == null ? 0 : used.getLastColumn();
            break;
        case ALL:
            // Select all keeps the active cell, spans the whole sheet and returns before the
            // active cell is set.
            sel.reset(row, col, 0, 0, CellRange.MAX_ROW, CellRange.MAX_COLUMN);
            view.notifySelection(null, sel);
            return;
        }
        // The target is clamped to the sheet, so a step or page past an edge stops on it: Up from
        // row 0 stays on row 0.
        toRow = Math.max(0, Math.min(toRow, CellRange.MAX_ROW));
        toCol = Math.max(0, Math.min(toCol, CellRange.MAX_COLUMN));
        if (extend) {
            // The box between the anchor and the clamped target goes to ExtendSelection; anchor
            // row 2 with target 6 gives rows 2 to 6 whichever way the move went.
            com.tf.cvcalc.view.action.ExtendSelection.INSTANCE.perform(sheet, sel, new CellRange(Math.min(row, toRow),
                    Math.min(col, toCol), Math.max(row, toRow), Math.max(col, toCol)));
        } else {
            // A plain move selects the whole merged cell at the target, with its first cell active
            // in the selection.
            CellRange cell = sheet.getCellRange(toRow, toCol);
            sel.reset(cell.getFirstRow(), cell.getFirstColumn(), cell.getFirstRow(), cell.getFirstColumn(), cell.getLastRow(), cell.getLastColumn());
        }
        // The view's active cell is set to the clamped target even inside a merge, and the
        // listeners are told last, after the selection and the view agree.
        view.setActiveCell(toRow, toCol);
        view.notifySelection(null, sel);
    }

    /**
     * Each instance is one key's action: kind picks the rule in move, dr and dc give the direction
     * (-1, 0 or 1), and extend says whether the selection grows.
     */
    static class Nav extends javax.swing.AbstractAction {
        final int kind, dr, dc;

        final boolean extend;

        Nav(String name, int kind, int dr, int dc, boolean extend) {
            super(name);
            this.kind = kind;
            this.dr = dr;
            this.dc = dc;
            this.extend = extend;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            SheetViewBase view = viewOf(e);
            // While a cell is being edited, the action does nothing.
            if (view == null || view.isEditing())
                return;
            int r = dr, c = dc;
            // Only Enter and Shift+Enter are redirected; Tab keeps its fixed column direction.
            if (this == enterAction || this == shiftEnterAction) {
                // Enter goes where the edit settings say: down, right, up or left, or stays
                com.tf.cvcalc.doc.BookSettings s = view.getActiveSheet().getBook().getSettings();
                // With moving after Enter turned off, the active cell stays where it is.
                if (!s.isMoveAfterEnter())
                    return;
                int d = s.getEnterDirection();
                // Code 0 moves down, 1 right, 2 up and 3 left, and dr carries the sign, so
                // Shift+Enter (dr -1) with code 1 gives c -1, a move left; any other code leaves
                // both at zero.
                r = dr * (d == 0 ? 1 : d == 2 ? -1 : 0);
                c = dr * (d == 1 ? 1 : d == 3 ? -1 : 0);
            }
            move(view, kind, r, c, extend);
        }
    }
}
