/*
 * Handles mouse input on a row header. A press on a row boundary starts a resize drag that draws a
 * resize line and a size tip. Releasing applies the new height, or hides rows when the edge is
 * dragged up past them, inside an undoable edit. A press elsewhere selects rows, may open the
 * shortcut menu, and passes right clicks on to the sheet view. A double click on a boundary
 * auto-fits the rows. rowAtY both finds the boundary row under a y value and sets the resizer's
 * cursor state, and the move, press and click handlers rely on that side effect. startRowResize
 * sets rowTopY, rowBottomY, pressOffset and lastDragY, which the drag and release handlers then
 * read. mouseReleased clears rightButtonDown and resizeStarted.
 */
package com.tf.calc.view;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.action.PasteSpecialAction;
import com.tf.calc.view.edit.BeanContext;
import com.tf.calc.view.edit.PasteSpecialOption;
import com.tf.cvcalc.ctrl.InputController;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Row;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetRange;
import com.tf.cvcalc.view.RangeUpdater;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.edit.ClipboardCommand;
import com.tf.cvcalc.view.edit.EditCommand;
import com.tf.cvcalc.view.edit.EditListener;

public class RowHeaderMouseHandler extends com.tf.cvcalc.view.HeaderMouseHandler {

    /**
     * resizeRowDrag stops moving the line once the pointer is more than this many pixels below
     * rowTopY.
     */
    private static final short DRAG_LIMIT = 546;

    /* 드래그 도중에 현재 row의 시작 Y 값을 나타낸다. */
    protected int rowTopY;

    /* 드래그 도중에 resize 작업을 수행하고 있는지를 나타낸다. */
    protected boolean dragging;

    /* 리사이즈 대상 row 의 아래쪽 경계 Y 값을 나타낸다. */
    protected int rowBottomY;

    /* 드래깅 도중에 resize line을 표시할 지점을 나타낸다. */
    private int lastDragY;

    /* 오른쪽 버튼으로 눌렸는지를 나타낸다. */
    public boolean rightButtonDown;

    /* 현재 마우스가 눌린 스폿과 row 아래쪽 경계와의 차이를 나타낸다. */
    protected int pressOffset;

    /* mousePressed 에서 리사이즈를 시작한 경우 true 가 된다. */
    private boolean resizeStarted;

    /* 마우스가 눌린 y 값을 저장하고 있는다. */
    private int pressY;

    private final RowResizeView owner;

    public RowHeaderMouseHandler(RowResizeView owner) {
        super(owner);
        this.owner = owner;
        dragging = false;
        rightButtonDown = false;
        resizeStarted = false;
    }

    /**
     * <p>
     * 현재 row 를 선택할 수 있는 지 여부를 검사한다.
     * 
     * @param rowIdx
     *            row 인덱스
     * @return 현재 row 를 선택할 수 있으면 true, 아니면 false
     */
    private boolean canSelectRow(int rowIdx) {

        // A row cannot be selected while selection is locked, or, with merge checking on, when the
        // row is part of a merged row.
        if (InputController.instance.isSelectionLocked()) {
            return false;
        }

        if (InputController.instance.isMergeCheckEnabled()) {
            if (RowResizeView.mergeCheckView(owner).getSheet().getMergeInfo()
                    .getRowMap().isMergedRow(rowIdx)) { return false; }
        }
        return true;
    }

    public void mousePressed(MouseEvent e) {

        // Presses are ignored when there is no active handler or when the table handler is active.
        // The host's active handler must be a MouseListenerCleanHandler.
        MouseListenerCleanHandler activeHandler = (MouseListenerCleanHandler) ((CalcViewHost) RowResizeView
                .pressTableView(owner).getSheetView().getHost()).getActiveHandler();
        if (activeHandler == null || activeHandler.isTableHandler()) {
            return;
        }
        Sheet sheet = RowResizeView.pressSheetView(owner).getSheet();
        // The input state is deactivated before any later early return, so every press that passes
        // the handler check turns it off.
        sheet.getBook().getInputState().setActive(false);
        pressY = e.getY();

        if (!RowResizeView.selectionView(owner).canSelect()) {
            return;
        }

        // On a Mac a control-click also counts as a right press. This is the only place
        // rightButtonDown becomes true, and mouseReleased clears it.
        if (com.tf.common.util.PlatformUtil.isMac()) {
            if (e.isControlDown() || com.tf.common.swing.SwingUtil.isRightClick(e))
                rightButtonDown = true;
        } else {
            if (SwingUtilities.isRightMouseButton(e))
                rightButtonDown = true;
        }

        // rowAtY returns -1 when the press is not on a boundary. In that case, or while editing,
        // the press selects rows instead of resizing, and rowIndexAt gives the row that contains
        // the point.
        int rowIdx = rowAtY(e.getY());
        if (rowIdx == -1 || RowResizeView.pressEditView(owner).getSheetView().isEditing()) {
            dragging = false;
            if (sheet.getRowCount() == 0) {
                return;
            }
            rowIdx = rowIndexAt(e.getY());
            if (rowIdx < 0 || rowIdx > CellRange.MAX_ROW) {
                return;
            }
            if (canSelectRow(rowIdx)) {
                RowResizeView.rowSelector(owner).setPressedRow(rowIdx);
                RowResizeView.setRowState(owner, 1);
                // isLeftRow is true for a right press on a row inside an existing row selection.
                // Only in that case is showShortcutMenu skipped.
                boolean isLeftRow = (rightButtonDown && sheet.getSelection().isRowSelection() && sheet.getSelection().containsRow(
                        rowIdx));
                if (!isLeftRow) {
                    showShortcutMenu(e, rowIdx);
                }
            }
            // active sheet eventhandler
            forwardToView(e);
            return;
        }

        // A left press on a boundary starts a resize when resizing is enabled. Otherwise the press
        // falls through to row selection if the row can be selected.
        if (!rightButtonDown && InputController.instance.isResizeEnabled()) {
            resizeStarted = true;
            RowResizeView.setResizeState(owner, 2);
            startRowResize(e, rowIdx);
            return;

        } else if (canSelectRow(rowIdx)) {
            RowResizeView.setHeaderState(owner, 1);

            boolean isLeftRow = (rightButtonDown && sheet.getSelection().isRowSelection() && sheet.getSelection().containsRow(
                    rowIdx));
            if (!isLeftRow) {
                showShortcutMenu(e, rowIdx);
            }
        }
        // active sheet eventhandler
        forwardToView(e);
    }

    /**
     * <p>
     * 오른쪽 버튼으로 눌린 경우 마우스 이벤트를 활성 SheetView 로 전달한다.
     * 
     * @param me MouseEvent
     */
    private void forwardToView(final MouseEvent me) {

        // Only right presses are forwarded, and not while a formula edit has a formula range. The
        // press is passed as event code 2 with coordinates in the owner's space.
        if (rightButtonDown) {
            CalcSheetView view = (CalcSheetView) RowResizeView.popupView(owner).getSheetView();
            if (view.isEditing() && view.getFormulaRange() != null) {
                return;
            }

            view.getEventHandler().dispatch(2, owner, me.getX(),
                    me.getY());
        }
    }

    public void mouseMoved(MouseEvent e) {

        MouseListenerCleanHandler activeHandler = (MouseListenerCleanHandler) ((CalcViewHost) RowResizeView
                .moveTableView(owner).getSheetView().getHost()).getActiveHandler();
        if (activeHandler == null || activeHandler.isTableHandler()) {
            return;
        }
        // rowAtY is called only for its side effect on the resizer state, which determines the
        // cursor copied next.
        rowAtY(e.getY());
        owner.setCursor(RowResizeView.rowResizer(owner).getCursor());
    }

    /**
     * The side bar shown for autoscrolling during a resize is hidden on every release. A resize
     * release brackets finishRowResize in an undoable edit. Any other release ends the selection
     * and may open Paste Special.
     */
    public final void mouseReleased(MouseEvent e) {

        // finish auto scrolling
        ((CalcEditorContext) RowResizeView.calcSheetView(owner).getWindow())
                .getSideBar().hide();

        if (dragging) {
            // The edit begins before finishRowResize changes heights and ends after the superclass
            // release, so it covers the whole change.
            com.tf.calc.view.undo.RowColumnUndoableEdit undoableEdit = createRowResizeEdit(e);
            undoableEdit.begin();
            if (dragging) {
                finishRowResize(e);
            }
            RowResizeView.setStateAfterResize(owner, 0);
            super.mouseReleased(e);
            undoableEdit.end();

            RowResizeView.calcSheetView(owner).getUndoEditSupport().postEdit(undoableEdit);

        } else if (!dragging) {
            // 드래그 중이 아닌 경우
            if (dragging) {
                finishRowResize(e);
            }
            RowResizeView.setStateAfterSelect(owner, 0);
            super.mouseReleased(e);
            /*
             * 현재 명령이 action 2 또는 3 인 붙여넣기 명령이면
             * 선택하여 붙여넣기를 실행한다.
             */
            EditCommand cmd = EditListener.instance.getCurrentCommand();
            if (cmd instanceof ClipboardCommand
                    && (cmd.getAction() == 2 || cmd.getAction() == 3)) {
                showPasteSpecialDialog();
            }
        }
        // Reset on every release, so the next press starts from a clean state.
        rightButtonDown = false;
        resizeStarted = false;
    }

    private void showPasteSpecialDialog() {

        BeanContext bc = new BeanContext();
        Sheet sheet = RowResizeView.pasteSheetView(owner).getSheet();
        RangeList rgl = sheet.getSelection();

        bc.put("bookView", RowResizeView.pasteBookView(owner).getSheetView()); //$NON-NLS-1$
        bc.put("sheet", sheet); //$NON-NLS-1$
        bc.put("ranges", rgl.getRanges()); //$NON-NLS-1$
        // Paste type 4 is passed with the current selection ranges, the sheet and the sheet view
        // through the BeanContext keys that the action reads.
        PasteSpecialOption option = new PasteSpecialOption();
        option.setPasteType(4);
        bc.put("pasteSpecial", option); //$NON-NLS-1$
        PasteSpecialAction.INSTANCE.execute(bc);
    }

    private com.tf.calc.view.undo.RowColumnUndoableEdit createRowResizeEdit(
            MouseEvent cme) {
        // rowBottomY + pressOffset is the original press y. For example, a bottom edge at 60 and a
        // press at 57 give 57. The end row is the row where the dragged edge landed. When the
        // selection is whole rows and contains either row, the edit spans the whole selection.
        // Otherwise a downward drag spans only the start row, and an upward drag spans from the
        // end row to the start row.
        int start_row_idx = rowAtY(rowBottomY + pressOffset);
        int end_row_idx = rowIndexAt(cme.getY()
                - pressOffset);

        /*
         * row 선택 영역 모두 리사이즈 할 때 사용
         */
        if (RowResizeView.calcSheet(owner).getSelection().isWholeRows()
                && (RowResizeView.calcSheet(owner).getSelection().containsRow(start_row_idx)
                        || RowResizeView.calcSheet(owner).getSelection().containsRow(end_row_idx))) {

            start_row_idx = RowResizeView.calcSheet(owner).getSelection().getFirstRow();
            end_row_idx = RowResizeView.calcSheet(owner).getSelection().getLastRow();
        } else if (start_row_idx <= end_row_idx) {
            end_row_idx = start_row_idx;
        }

        return new com.tf.calc.view.undo.RowColumnUndoableEdit(
                RowResizeView.calcSheetView(owner).getActiveSheetView(), RowResizeView.calcSheet(owner),
                RowResizeView.calcSheet(owner).getSelection(),
                start_row_idx, end_row_idx);
    }

    public void mouseClicked(MouseEvent e) {
        // Reacts only to a left double click on a row boundary.
        if (e.getClickCount() == 2 && (e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
            int rowIdx = rowAtY(e.getY());
            if (rowIdx != -1) {

                CalcSheet sheet = RowResizeView.calcSheet(owner);

                RangeList rgl = sheet.getSelection();
                CellRange newRgl = rgl;

                // The existing selection is kept only when it is whole rows and includes the row.
                // Otherwise just that row, across all columns, is selected for AutoFitRowAction.
                if (rgl.includesRow(rowIdx) == false
                        || rgl.isWholeRows() == false) {

                    newRgl = new CellRange(sheet.getSheetIndex(),
                            rowIdx, 0, rowIdx, CellRange.MAX_COLUMN);
                }

                RowResizeView.selectionTarget(owner).setSelection(newRgl);
                com.tf.calc.view.action.AutoFitRowAction.INSTANCE.actionPerformed(null);

                // update the cursor for the current position
                mouseMoved(e);
            }
        }
    }

    public void mouseDragged(MouseEvent e) {

        MouseListenerCleanHandler activeHandler = (MouseListenerCleanHandler) ((CalcViewHost) RowResizeView
                .dragTableView(owner).getSheetView().getHost()).getActiveHandler();
        if (activeHandler == null || activeHandler.isTableHandler()) {
            return;
        }

        // Right-button drags are ignored. When no resize started at the press, drags over rows
        // that cannot be selected are ignored too.
        if (rightButtonDown) {
            return;
        } else if (!resizeStarted && !canSelectRow(rowIndexAt(e.getY()))) {
            return;
        }

        if (RowResizeView.rowResizer(owner).isHidden() == true) {
            return;
        }

        Sheet sheet = RowResizeView.dragSheetView(owner).getSheet();
        // A resize in progress moves the line. Otherwise the drag extends the selection unless the
        // sheet is protected.
        if (dragging) {
            resizeRowDrag(e);
        } else {
            if (sheet.isProtected() == true) {
                return;
            }
            dragging = false;
            super.mouseDragged(e);
        }
    }

    /**
     * <p>
     * RowHeader에서 사용자가 마우스로 Row를 resize하기 위한 Drag를 시작할 때 처리를 하는 함수이다.
     * </p>
     * 
     * @param me 마우스 이벤트
     * @param row_idx Resize할 row 인덱스
     */
    protected void startRowResize(MouseEvent me, int row_idx) {
        // 현재 어떤 행에 대해 리사이즈 라인이 그려져 있는 상태인가 저장한다.

        Sheet sheet = RowResizeView.resizeSheetView(owner).getSheet();
        // y is the bottom edge of row_idx, counted from the first visible row. For example, y 60
        // with a 20 px row gives rowTopY 40, and a press at 57 gives pressOffset -3.
        int y = sheet.getHeightBetween(owner.getFirstVisibleRow(), row_idx + 1);
        // The row's top edge and its bottom edge y are the values rowAtY used for the same
        // boundary.
        int row_height = sheet.getRowPixelHeight(row_idx);
        rowTopY = y - row_height; // 현재 Row의 시작 Y값;
        pressOffset = me.getY() - y;
        rowBottomY = y;

        // We have to determine the last position, so we can erase
        lastDragY = y;
        dragging = true;
        // Draws the first line, and shows the side bar with the resize cursor and row bounds so it
        // can autoscroll.
        owner.drawResizeLine(rowTopY, y);
        // autoscrolling
        CalcEditorContext calcContext = (CalcEditorContext) RowResizeView.resizeContextView(owner)
                .getSheetView().getWindow();

        calcContext.getSideBar().show(me.getPoint(), owner,
                RowResizeView.rowResizer(owner).getCursor(), rowTopY, y);
    }

    /**
     * <p>
     * 현재 마우스가 놓인 위치에 해당하는 row를 계산한다.
     * 
     * @param y 화면 좌표계로 표현된 Y 좌표값
     * @return row 번호 (선택할 수 없다면 -1)
     */
    public int rowAtY(int y) {

        // Walks the visible rows from the first visible one, keeping tmpY at the top of each row.
        // The row whose band (tmpY, tmpY + height] holds y decides the result through
        // computeRegion. Near the top edge it returns the row above, or -1 on the first visible
        // row. Near the bottom edge it returns the row itself. In the middle it returns -1. For
        // example, with 20 px rows starting at row 10, y 41 falls in row 12, and a top-region hit
        // returns 11.
        Sheet sheet = RowResizeView.rowLookupView(owner).getSheet();
        int startRow = owner.getFirstVisibleRow();
        int lastRow = sheet.getLastVisibleRow(startRow, owner.getHeight());
        int tmpY = 0;
        int row_idx = 0;
        for (row_idx = startRow; row_idx <= lastRow; row_idx++) {
            int row_height = sheet.getRowPixelHeight(row_idx);

            if (y > tmpY && y <= tmpY + row_height) {
                int region = RowResizeView.rowResizer(owner).computeRegion(true, row_height, y - tmpY);
                if (region == CursorStateManager.REGION_START) {
                    if (row_idx == startRow) {
                        RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_IDLE);
                        return -1;
                    } else {
                        RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_ACTIVE);
                        // When the row above the boundary is hidden, the resizer gets state 2
                        // instead of the active state.
                        if (row_idx > 0) {
                            Row row = sheet.getRow(row_idx - 1);
                            if (row != null && row.getAttributes().isHidden()) {
                                RowResizeView.rowResizer(owner).setState(
                                        (byte) 2);
                            }
                        }
                        return row_idx - 1;
                    }
                } else if (region == CursorStateManager.REGION_END) {
                    RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_ACTIVE);
                    return row_idx;
                } else {
                    RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_IDLE);
                    return -1;
                }
            }
            tmpY += row_height;
        }
        // Below the last visible row the state becomes idle when the document's max row is within
        // MAX_ROW, and hidden otherwise.
        if (RowResizeView.rowLimitView(owner).getDocument().getMaxRow() <= CellRange.MAX_ROW) {
            RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_IDLE);
        } else {
            RowResizeView.rowResizer(owner).setState(CursorStateManager.STATE_HIDDEN);
        }
        return -1;
    }

    /**
     * <p>
     * 드래그 중에 리사이즈 라인과 표시되는 높이를 갱신한다.
     * 
     * @param cme 마우스 이벤트
     */
    private void resizeRowDrag(MouseEvent cme) {

        final int curPressY = cme.getY();
        // sPressY is where the row's bottom edge would sit. The size shown is its distance from
        // rowTopY, never below 0.
        final int sPressY = curPressY - pressOffset;
        // Distance of the pointer below the resized row's top, checked against DRAG_LIMIT.
        final int curStartY = cme.getY() - rowTopY;

        SheetView sv = RowResizeView.dragResizeView(owner).getSheetView();

        // 헤더가 pane 3 또는 pane 1 에 속하면 pane 3 의 높이를 더한다.
        boolean isDividerDragged = RowResizeView.lowerPane(owner).equals(sv.getPane(3))
                || RowResizeView.upperPane(owner).equals(sv.getPane(1));
        int paneHeight = sv.getPane(2).getHeight();
        if (isDividerDragged) {
            paneHeight += sv.getPane(3).getHeight();
        }

        // The line moves only inside the limit and above the bottom of the pane, and lastDragY
        // changes only when it moves, so finishRowResize sees the last drawn position. The tip
        // always updates. For example, with rowTopY 40, the pointer at 80 and pressOffset -3,
        // sPressY is 83 and the tip shows 43.
        if (!(curStartY > DRAG_LIMIT) && !(cme.getY() >= paneHeight)) {
            owner.drawResizeLine(lastDragY, sPressY);
            lastDragY = sPressY;
        }
        ((CalcEditorContext) sv.getWindow()).getSideBar()
                .updateTip((short) Math.max(0, sPressY - rowTopY));
    }

    /**
     * <p>
     * 드래그가 끝났을 때 row 높이와 숨김 상태를 적용한다.
     * 
     * @param cme 마우스 이벤트
     */
    private void finishRowResize(MouseEvent cme) {
        // When the sheet is disabled the drag is dropped with no height change.
        CalcSheetView sv = (CalcSheetView) RowResizeView.finishView(owner).getSheetView();

        if (sv.isSheetEnabled() == false) {
            sv.repaint();
            dragging = false;
            return;
        }

        CalcSheet sheet = (CalcSheet) RowResizeView.finishSheetView(owner).getSheet();
        RangeList rgl = sheet.getSelection();
        // firstRowIdx is the row being resized, found from the press point. secondRowIdx is the
        // row where its bottom edge was released.
        int firstRowIdx = rowAtY(rowBottomY + pressOffset);
        int secondRowIdx = rowIndexAt(cme.getY()
                - pressOffset);
        // The edge ended below the resized row. The height is lastDragY minus that row's top,
        // divided by the pixel scale. For example, (70 - 40) / 1 gives 30. It is applied only when
        // it differs from the current height.
        if (firstRowIdx < secondRowIdx) {
            short val = (short) ((lastDragY - sheet.getHeightBetween(owner.getFirstVisibleRow(),
                    firstRowIdx)) / (sheet.getPixelScale()));
            if (val != sheet.getRowHeight(firstRowIdx)) {
                // The new height goes to every row when the whole sheet is selected, to the
                // selected rows when they include this whole row, and otherwise to this row alone.
                if (rgl.isWholeSheet()) {
                    sheet.setAllRowHeights(val);
                    RangeUpdater.update(sheet, rgl, false);
                } else if (rgl.containsWholeRow(firstRowIdx)) {
                    sheet.setRowHeight(rgl, val);
                    RangeUpdater.update(sheet, rgl, false);
                } else {
                    sheet.setRowHeights(firstRowIdx, firstRowIdx,
                            val);
                    RangeUpdater.update(sheet, new CellRange(firstRowIdx, 0, firstRowIdx, CellRange.MAX_COLUMN), true);
                }
            }
        } else {
            if (rgl.isWholeSheet()) {
                // Here the height comes from the release point minus pressOffset, not from
                // lastDragY. A result of 0 or less hides the rows instead. For example, a top at
                // 40, a release at 35 and pressOffset -3 give -2.
                short val = (short) ((cme.getY() - sheet.getHeightBetween(
                        owner.getFirstVisibleRow(), firstRowIdx) - pressOffset) / (sheet.getPixelScale()));
                if (val <= 0) {
                    sheet.hideAllRows();
                    RangeUpdater.update(sheet, rgl, true);
                } else {
                    sheet.setAllRowHeights(val);
                }
            } else if (rgl.containsWholeRow(firstRowIdx)) {
                short val = (short) ((cme.getY() - sheet.getHeightBetween(
                        owner.getFirstVisibleRow(), firstRowIdx) - pressOffset) / (sheet.getPixelScale()));
                if (val <= 0) {
                    sheet.setHidden(rgl, true);
                    RangeUpdater.update(sheet, rgl, true);
                } else {
                    sheet.setRowHeight(rgl, val);
                }
            } else {
                // The edge was released inside or above the resized row. The row under the edge
                // gets the remaining height, or is hidden when that height is exactly 0.
                short val = (short) ((cme.getY() - sheet.getHeightBetween(
                        owner.getFirstVisibleRow(), secondRowIdx) - pressOffset) / (sheet.getPixelScale()));
                if (val == 0) {
                    sheet.getOrCreateRow(secondRowIdx).getAttributes().setHidden(true);
                } else {
                    sheet.setRowHeightAt(secondRowIdx, val);
                }

                // secondRow + 1 ~ firstRow 까지는 hidden row가 된다.
                sheet.setRowsHidden(secondRowIdx + 1, firstRowIdx,
                        true);
                RangeUpdater.update(sheet, new CellRange(secondRowIdx + 1, 0, firstRowIdx, CellRange.MAX_COLUMN), true);
                // Every row from secondRowIdx through firstRowIdx is marked as having a customized
                // height.
                for (int i = secondRowIdx; i <= firstRowIdx; i++) {
                    sheet.getOrCreateRow(i).getAttributes().setHeightCustomized(true);
                }
            }
        }
        // Revalidates, repaints and ends the drag on every enabled finish.
        sv.revalidate();
        sv.repaint();
        dragging = false;
    }

    /** Bounds to measure one cell in (RowHeightAdjuster). */
    static java.awt.Rectangle getMeasureBounds() {
        // One default column width wide, with zero height.
        return new java.awt.Rectangle(0, 0, com.tf.cvcalc.doc.ColumnInfoList.DEFAULT_WIDTH, 0);
    }

    /** Height a cell needs inside the given bounds (RowHeightAdjuster): its lines in its font. */
    static short measureHeight(com.tf.cvcalc.base.util.CellValue value,
            com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds) {
        // Uses metrics at scale 1. A null value formats as empty text. Splitting with limit -1
        // keeps trailing empty lines, and each line counts at least once. A wrapped line counts as
        // ceil(textWidth / (width - 6)), so text 250 px wide in a 100 px column counts (250 + 93)
        // / 94 = 3 lines. The result is lines times font height plus 4, so 3 lines of a 15 px font
        // give 49.
        java.awt.FontMetrics fm = com.tf.cvcalc.view.BookView.metrics(format, 1f);
        Object v = value == null ? null : value.getValue();
        String[] lines = (v == null ? "" : format.format(v)).split("\n", -1);
        int n = 0;
        for (int i = 0; i < lines.length; i++)
            // a wrapped line takes as many lines as the column width holds
            n += format.isWrapText() ? Math.max(1, (fm.stringWidth(lines[i]) + bounds.width - 7) / Math.max(1, bounds.width - 6)) : 1;
        return (short) (n * fm.getHeight() + 4);
    }
}
