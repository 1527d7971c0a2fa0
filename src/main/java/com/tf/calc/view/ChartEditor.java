package com.tf.calc.view;

public class ChartEditor extends javax.swing.JComponent implements CursorProvider {
    public CursorStateManager hitState;

    /** The pane this column header belongs to. */
    protected com.tf.cvcalc.view.SheetPane pane;

    public ChartEditor(com.tf.cvcalc.view.SheetPane pane) {
        this.pane = pane;
        // pending
    }

    public java.awt.Cursor getCellCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getRangeCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getFillCursor() {
        // pending
        return null;
    }

    public java.awt.Cursor getMoveCursor() {
        // pending
        return null;
    }

    public void endResize() {
        // pending
    }

    public void setDragging(boolean dragging) {
        // pending
    }

    public java.awt.Cursor getSelectCursor() {
        // pending
        return null;
    }

    public void moveResizeLine(int oldPosition, int position) {
        // pending
    }

    public void updateResizeLine(int start, int end) {
        // pending
    }

    public static com.tf.cvcalc.view.SheetPane viewForLockCheck(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPress(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPressState(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForOuterPress(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.HeaderAnchor anchorForOuterPress(ChartEditor h) {
        // pending
        return null;
    }

    public static void setStateForOuterSelect(ChartEditor h, int state) {
        // pending
    }

    public static void setStateForResize(ChartEditor h, int state) {
        // pending
    }

    public static void setStateForSelect(ChartEditor h, int state) {
        // pending
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeStart(ChartEditor h) {
        // pending
        return null;
    }

    public static int leftColumnForResizeStart(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForSideBar(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForContextMenu(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForDoubleClick(ChartEditor h) {
        // pending
        return null;
    }

    public static Object viewForRestore(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.calc.view.CalcSheetView sheetViewOf(ChartEditor h) {
        // pending
        return null;
    }

    public static void setStateAfterResize(ChartEditor h, int state) {
        // pending
    }

    public static void setStateAfterSelect(ChartEditor h, int state) {
        // pending
    }

    public static int columnAtForResizeEdit(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.calc.doc.CalcSheet sheetOf(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommit(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForCommitSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForCommit(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static int leftColumnForWidthChange(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForAllWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForRangeWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static int leftColumnForSingleWidth(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitTest(ChartEditor h) {
        // pending
        return null;
    }

    public static int leftColumnForHitTest(ChartEditor h) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForHitLimit(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForPasteArgs(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseMove(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForMouseDrag(ChartEditor h) {
        // pending
        return null;
    }

    public static int columnAtForDrag(ChartEditor h, int x) {
        // pending
        return 0;
    }

    public static com.tf.cvcalc.view.SheetPane viewForDragSheet(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane viewForResizeLine(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane paneForUpperCheck(ChartEditor h) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.SheetPane paneForLowerCheck(ChartEditor h) {
        // pending
        return null;
    }
}
