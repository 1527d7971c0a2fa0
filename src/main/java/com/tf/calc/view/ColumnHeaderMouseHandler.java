/*
 * Handles mouse input on a column header. Presses select columns or start a width resize, drags
 * move a resize line or extend the selection, and releases commit the new width inside an undoable
 * edit. A left double-click auto-fits columns. hitTestColumn walks the visible columns, records in
 * host.hitState whether the pointer sits near a column edge, and returns the grabbed column or -1.
 * startResize stores the pixel offsets that resizeColumn and commitResize read later, so a resize
 * must begin in mousePressed before the drag and release handlers use them.
 */
package com.tf.calc.view;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import com.tf.calc.doc.CalcColumnInfoList;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.action.PasteSpecialAction;
import com.tf.calc.view.edit.ActionArguments;
import com.tf.calc.view.edit.PasteSpecialOptions;
import com.tf.common.swing.MouseUtil;
import com.tf.common.util.PlatformUtil;
import com.tf.cvcalc.ctrl.SheetPermission;
import com.tf.cvcalc.doc.CellArea;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.ColumnInfo;
import com.tf.cvcalc.doc.ColumnInfoList;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.HeaderMouseHandler;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.ViewUtil;
import com.tf.cvcalc.view.edit.ClipboardRecord;
import com.tf.cvcalc.view.edit.EditListener;
import com.tf.cvcalc.view.edit.EditRecord;

/**
 * 열 머리글이 클릭(click, release, drag)되었을 때, 처리를 담당한다.
 * 
 */
public class ColumnHeaderMouseHandler extends HeaderMouseHandler {

	/**
	 * Upper bound in pixels on the pointer's distance from anchorOffset during a drag; past 1223
	 * resizeColumn stops moving the resize line.
	 */
	private static final short DRAG_LIMIT = 1023 + 200;

	/**
	 * True from startResize until commitResize; mouseReleased and mouseDragged branch on it.
	 */
	protected boolean resizing;

	/**
	 * Set by a popup-trigger press and cleared in mouseReleased; it blocks drags and keeps an
	 * existing column selection for the menu.
	 */
	private boolean rightClick;

	/**
	 * Left edge in pixels of the column being resized, its right edge minus its width;
	 * resizeColumn subtracts it to get the width tip.
	 */
	protected int anchorOffset;

	/**
	 * Gap between the grabbed edge and the press point, subtracted from later pointer x so the
	 * edge does not jump by that gap.
	 */
	private int grabOffset;

	/**
	 * Current x of the drawn resize line, updated on each accepted drag step; commitResize
	 * computes the width from it.
	 */
	private int dragEdge;

	/**
	 * Edge x at press time; adding grabOffset gives back the press x, which identifies the column
	 * being resized.
	 */
	private int dragBase;

	/**
	 * Set when a resize starts, so mouseDragged skips the selectable-column check for that
	 * gesture; cleared on release.
	 */
	private boolean extendSelection;
	
	private final ChartEditor host;

	public ColumnHeaderMouseHandler(ChartEditor chartEditor) {
		super(chartEditor);
		this.host = chartEditor;
		resizing = false;
		rightClick = false;
		extendSelection = false;
	}

	/**
	 * Refused outright when SheetPermission locks selection. When selection is limited to unlocked
	 * cells, a column whose protection lock is set is refused; otherwise the column is selectable.
	 */
	private boolean isColumnSelectable(int column) {
		if (SheetPermission.instance.isSelectionLocked()) {
			return false;
		} else if (SheetPermission.instance.isLockedSelectionLimited()) {
			// 해당 column이 잠겨있지 않은 경우에만 가능.
			if (ChartEditor.viewForLockCheck(host).getSheet().getProtection().getColumnLocks().isLocked(column)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Three outcomes: a press off any edge, or one made while editing, selects and may show the
	 * menu. A left press on an edge with resize permission starts a resize. Any other edge press
	 * selects and may show the menu. A right click on a column already inside a column selection
	 * keeps that selection, so the menu acts on it.
	 */
	public void mousePressed(MouseEvent e) {
		CalcViewHost host = (CalcViewHost)ChartEditor.viewForPress(this.host).getSheetView().getViewHost() ;
		MouseListenerCleanHandler handler = (MouseListenerCleanHandler)host.getMouseHandler();
		if (handler == null || handler.isTableHandler()) {
			return;
		}
		
        Sheet sheet = ChartEditor.viewForPressSheet(this.host).getSheet();
		// Change notification is turned off before the readiness check, so it is off even when the
		// press returns early.
		sheet.getWorkbook().getChangeSupport().setNotifying(false);		
		
		if (!((SheetEditorPanel)((CalcSheetView)this.host.getParent()).getEditorPanel()).isReady()) {
			return;
		}

		// 오른쪽 클릭
		boolean isMacPlatform = PlatformUtil.isMac();
		// On macOS a control-click or the platform popup click counts as a right click; elsewhere
		// only the right button does.
		if ((isMacPlatform && (e.isControlDown() || MouseUtil.isMacPopupClick(e))) || (!isMacPlatform && SwingUtilities.isRightMouseButton(e))) {
			rightClick = true;
		}

		int col = columnAt(e.getX());
		
        SheetView sv = ChartEditor.viewForPressState(this.host).getSheetView();
		// col is -1 when the press is not on a column edge, so the column is looked up again
		// through ChartEditor instead.
		if (col == -1 || sv.isEditing()) {
			resizing = false;
			int column = ChartEditor.columnAtForOuterPress(this.host, e.getX());
			if (column < 0 || column > CellRange.MAX_COLUMN) return;
			
			if (isColumnSelectable(column)) {
				ChartEditor.anchorForOuterPress(this.host).setAnchor(column);
				ChartEditor.setStateForOuterSelect(this.host, 1);
				if (!rightClick||
					!sheet.getSelection().isColumnSelection() || 
					!sheet.getSelection().containsColumn(column)) {
						selectHeader(e, column);
					}
			}

			showContextMenu(e);
		} else if (!rightClick && SheetPermission.instance.isResizeAllowed()) {
			
			extendSelection = true;
            ChartEditor.setStateForResize(this.host, 2);
			startResize(e, col);
			
		} else {
			// 선택할 수 있는 열이면 선택하고, 컨텍스트 메뉴 표시
			if (isColumnSelectable(col)) {
				ChartEditor.setStateForSelect(this.host, 1);
				if (!rightClick ||
					!sheet.getSelection().isColumnSelection() ||
					!sheet.getSelection().containsColumn(col)) {
						selectHeader(e, col);
					}
			}

			showContextMenu(e);
		}
	}

	protected void startResize(MouseEvent e, int targetCol) {
		Sheet sheet = ChartEditor.viewForResizeStart(this.host).getSheet();

		// Example: right edge at 300 px and width 80 px give initialSpace 220. A press at x=303
		// gives grabOffset 3, and dragBase and dragEdge both start at 300.
		int initialEdge = sheet.getColumnOffset(ChartEditor.leftColumnForResizeStart(this.host), targetCol + 1);

		int initialSpace = initialEdge - sheet.getColumnWidths()
                .getWidth(targetCol, sheet.getCharWidth());
		int x = e.getX();
		this.anchorOffset = initialSpace;
		this.grabOffset = x - initialEdge;
		this.dragBase = initialEdge;
		this.dragEdge = initialEdge;
		this.resizing = true;

		// Display side bar
		CalcEditorContext context = (CalcEditorContext)ChartEditor.viewForSideBar(this.host).getSheetView().getEditorContext();
		context.getSideBar().show(e.getPoint(), this.host, 
                host.hitState.getCursor(), initialSpace, initialEdge);
	}

	private void showContextMenu(MouseEvent e) {
		// Only right clicks show the menu, and not while the editor is picking a formula range.
		if (rightClick) {
            CalcSheetView csv = (CalcSheetView)ChartEditor.viewForContextMenu(this.host).getSheetView();
			if (csv.isEditing()) {
				if (csv.getFormulaRange() != null) {
					return;
				}
			}
			csv.getPopupHandler().showPopup(CellPopupMenus.COLUMN_HEADER_MENU, this.host, e.getX(), e.getY());
		}
	}

	public void mouseClicked(MouseEvent e) {
		// A left double-click on a column edge auto-fits either the selection, when it is one
		// range touching that column, or that single column over all rows. mouseMoved then
		// refreshes the cursor for the new layout.
		if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) {
			int restoreTargetCol = columnAt(e.getX());
			if (restoreTargetCol != -1) {
                CalcSheet sheet = (CalcSheet) ChartEditor.viewForDoubleClick(this.host).getSheet();
				RangeList selected = sheet.getSelection();
				CellRange target = null;
				if (selected.intersectsColumn(restoreTargetCol) && selected.isSingleRange()) {
					target = selected;
				} else {
					target = new CellRange(sheet.getSheetIndex(), 0, restoreTargetCol,
                            CellRange.MAX_ROW, restoreTargetCol);
				}
                ((com.tf.calc.view.SheetView) ChartEditor.viewForRestore(this.host)).autoFitColumnsUndoable(target);
				mouseMoved(e);
			}
		}
	}

	/**
	 * The side bar is hidden on every release. For a resize, the width edit records its state
	 * before and after commitResize and the base release handling, then is posted to undo. For a
	 * selection, a clipboard record of type 2 or 3 opens paste special.
	 */
	public final void mouseReleased(MouseEvent e) {
		CalcEditorContext context = ChartEditor.sheetViewOf(this.host).getEditorContext();
		context.getSideBar().hide();
		if (this.resizing) {
			com.tf.calc.view.undo.ColumnWidthEdit undoRedo = this.createResizeEdit(e);
			undoRedo.recordBefore();
			if (this.resizing) {
				commitResize(e);
			}
			ChartEditor.setStateAfterResize(this.host, 0);
			super.mouseReleased(e);
			undoRedo.recordAfter();
            ChartEditor.sheetViewOf(this.host).getUndoSupport().postEdit(undoRedo);
		} else {
			if (this.resizing) {
				commitResize(e);
			}
            ChartEditor.setStateAfterSelect(this.host, 0);
			super.mouseReleased(e);
			EditRecord listener = EditListener.current.getLastRecord();
			if (listener instanceof ClipboardRecord) {
				if (listener.getType() == 2 || listener.getType() == 3) {
					showPasteSpecial();
				}
			}
		}
		// The per-gesture flags return to false so the next press starts from neither.
		this.rightClick = false;
		this.extendSelection = false;
	}

	/**
	 * The record spans the press column and the column under the release x less grabOffset. A
	 * single-range selection holding either column widens it to the selection's columns. Otherwise
	 * it narrows to the press column when the release is at or right of it.
	 */
	private com.tf.calc.view.undo.ColumnWidthEdit createResizeEdit(MouseEvent e) {
		int firstColumn = columnAt(this.dragBase + this.grabOffset);
		int lastColumn = ChartEditor.columnAtForResizeEdit(this.host, e.getX() - this.grabOffset);
        RangeList rangeList = ChartEditor.sheetOf(this.host).getSelection();
		if (rangeList.isSingleRange() && 
				(rangeList.containsColumn(firstColumn) || rangeList
						.containsColumn(lastColumn))) {
			firstColumn = rangeList.getFirstColumn();
			lastColumn = rangeList.getLastColumn();
		} else {
			if (firstColumn <= lastColumn) {
				lastColumn = firstColumn;
			}
		}
		return new com.tf.calc.view.undo.ColumnWidthEdit(ChartEditor.sheetViewOf(this.host).getBookContext(), ChartEditor.sheetOf(this.host), rangeList, firstColumn,
				lastColumn);
	}

	/**
	 * Widths are in character units: a pixel distance divided by the char width, truncated.
	 * Example: an edge at 300 with the column starting at 220 and char width 8 gives 10. When the
	 * release column is right of the press column, the width comes from dragEdge and is set only
	 * if it differs. Otherwise it comes from the release x, and zero or less hides the columns.
	 * Scope is the whole sheet when all is selected, the selected ranges when they hold the full
	 * column, else one column.
	 */
	private void commitResize(MouseEvent e) {
		CalcSheetView csv = (CalcSheetView) ChartEditor.viewForCommit(this.host).getSheetView();
		if (csv.isSheetEnabled()) {
            CalcSheet sheet = (CalcSheet) ChartEditor.viewForCommitSheet(this.host).getSheet();
			RangeList rangeList = sheet.getSelection();
			int firstColumn = columnAt(this.dragBase + this.grabOffset);
			int lastColumn = ChartEditor.columnAtForCommit(this.host, e.getX() - this.grabOffset);
			if (firstColumn < lastColumn) {
				int factor = (int) ((this.dragEdge - sheet.getColumnOffset(ChartEditor.leftColumnForWidthChange(this.host), firstColumn)) / sheet
                                .getCharWidth());
				if (factor != sheet.getColumnWidthUnits(firstColumn, firstColumn)) {
					if (rangeList.isAllSelected()) {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(0,
								CellRange.MAX_COLUMN, (short) factor);
						ViewUtil
								.repaintRange(sheet, rangeList, false);
					} else if (rangeList.containsFullColumn(firstColumn)) {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(rangeList, (short) factor);
						ViewUtil
								.repaintRange(sheet, rangeList, false);
					} else {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(firstColumn,
								firstColumn, (short) factor);
						ViewUtil.repaintRange(sheet,
								new CellArea(lastColumn + 1, 0, firstColumn, CellRange.MAX_COLUMN), true);
					}
				}
			} else {
				if (rangeList.isAllSelected()) {
					int factor = (int) ((e.getX() - sheet.getColumnOffset(ChartEditor.leftColumnForAllWidth(this.host), firstColumn) - this.grabOffset) / sheet
                                    .getCharWidth());
					if (factor <= 0) { 
						((CalcColumnInfoList) sheet.getColumnWidths()).setHidden(0,
								CellRange.MAX_COLUMN, true);
						ViewUtil.repaintRange(sheet, rangeList, true);
					} else {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(0,
								CellRange.MAX_COLUMN, (short) factor);
					}
				} else if (rangeList.containsFullColumn(firstColumn)) {
					int factor = (int) ((e.getX() - sheet.getColumnOffset(ChartEditor.leftColumnForRangeWidth(this.host), firstColumn) - this.grabOffset) / sheet
                                    .getCharWidth());
					if (factor <= 0) {
						((CalcColumnInfoList) sheet.getColumnWidths()).setHidden(rangeList, true);
						ViewUtil
								.repaintRange(sheet, rangeList, true);
					} else {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(rangeList, (short) factor);
					}
				} else {
					// Here the column under the release point is resized, or hidden at width 0,
					// and every column after it through the press column is hidden.
					int factor = (int) ((e.getX() - sheet.getColumnOffset(ChartEditor.leftColumnForSingleWidth(this.host), lastColumn) - this.grabOffset) / sheet
                                    .getCharWidth());
					if (factor == 0) {
						((CalcColumnInfoList) sheet.getColumnWidths()).getColumn(lastColumn).setHidden(true);
					} else {
						((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(lastColumn,
								lastColumn, (short) factor);
					}
					ViewUtil.repaintRange(sheet,
							new CellArea(lastColumn + 1, 0, firstColumn, CellRange.MAX_COLUMN), true);
					((CalcColumnInfoList) sheet.getColumnWidths()).setHidden(lastColumn + 1, firstColumn,
							true);
				}
			}

			csv.revalidate();
		}
		// Repaint, the resizing reset and endResize run even when the sheet is disabled and no
		// width changed.
		csv.repaint();
		this.resizing = false;
		this.host.endResize();
	}

	/**
	 * Calling this also updates host.hitState, which mouseMoved uses for the cursor.
	 */
	public int columnAt(int col_px) {
		return this.hitTestColumn(col_px);
	}

	/**
	 * Each column covers (start, start+width], and computeRegion classifies the offset inside it.
	 * The start region means the previous column's edge, so col-1 is returned, or -1 for the
	 * leftmost visible column; a hidden previous column sets state 2. The end region returns col.
	 * Example: with 64 px columns, x=130 lands in the third column at offset 2; if that offset is
	 * the start region, the second column is returned.
	 */
	private int hitTestColumn(int col_px) {
        Sheet sheet = ChartEditor.viewForHitTest(this.host).getSheet();
		int cell_px;
        int colStart = ChartEditor.leftColumnForHitTest(this.host);
		
		// Columns.
		cell_px = 0;
		int colEnd = sheet.getLastVisibleColumn(colStart, host.getWidth());
		
		int start = cell_px;
		short width = 0;
		
		ColumnInfoList colWidths = sheet.getColumnWidths();
		for (int col = colStart; col <= colEnd; cell_px = start + width, col++) {
			width = colWidths.getWidth(col, sheet.getCharWidth());
			start = cell_px;
			
			if (col_px > start && col_px <= start + width) {
				int hitMode = this.host.hitState.computeRegion(false, width,
                        col_px - start);
				if (hitMode == CursorStateManager.REGION_START) {
					if (col == colStart) {
						host.hitState.setState(CursorStateManager.STATE_IDLE);
						return -1;
					} else {
						host.hitState.setState(CursorStateManager.STATE_ACTIVE);
						if (col > 0) {
							ColumnInfo info = colWidths.getInfo(col - 1);
							if (info != null && info.isHidden()) {
								host.hitState.setState((byte) 2);
							}
						}
						return col - 1;
					}
				} else if (hitMode == CursorStateManager.REGION_END) {
					host.hitState.setState(CursorStateManager.STATE_ACTIVE);
					return col;
				} else {
					host.hitState.setState(CursorStateManager.STATE_IDLE);
					return -1;
				}
			}
			cell_px = start + width;
		}
		
		// Past the last visible column: state is idle when the viewport ends within the column
		// limit, hidden otherwise.
		boolean resizeable = ChartEditor.viewForHitLimit(this.host).getViewport()
                .getEndColumn() <= CellRange.MAX_COLUMN;
		if (resizeable) {
			host.hitState.setState(CursorStateManager.STATE_IDLE);
		} else {
			host.hitState.setState(CursorStateManager.STATE_HIDDEN);
		}
		return -1;
	}

	
	/**
	 * Builds the argument map for PasteSpecialAction: book view, sheet, selected ranges, and
	 * options with mode 4.
	 */
	private void showPasteSpecial() {
		ActionArguments args = new ActionArguments();
        Sheet sheet = ChartEditor.viewForPasteSheet(this.host).getSheet();
		RangeList rl = sheet.getSelection();
		args.put("bookView", ChartEditor.viewForPasteArgs(this.host).getSheetView());
		args.put("sheet", sheet);
		args.put("ranges", rl.getRanges());
		PasteSpecialOptions ps = new PasteSpecialOptions();
		ps.setMode(4);
		args.put("pasteSpecial", ps);
		PasteSpecialAction.instance.perform(args);
	}

	/**
	 * Runs the hit test only for its effect on hitState, then shows the cursor it chose. Skipped
	 * when the host mouse handler is absent or is a table handler.
	 */
	public void mouseMoved(MouseEvent e) {
		CalcViewHost host  = (CalcViewHost)ChartEditor.viewForMouseMove(this.host).getSheetView().getViewHost();
		MouseListenerCleanHandler handler = (MouseListenerCleanHandler)host.getMouseHandler();
		if (handler == null || handler.isTableHandler()) {
			return;
		}
		
		columnAt(e.getX());
		this.host.setCursor(this.host.hitState.getCursor());
	}

	public void mouseDragged(MouseEvent e) {
		// Dragging is flagged before any early return, so it is set even for drags this handler
		// ignores.
		this.host.setDragging(true);
		
		CalcViewHost host  = (CalcViewHost)ChartEditor.viewForMouseDrag(this.host).getSheetView().getViewHost();
		MouseListenerCleanHandler handler = (MouseListenerCleanHandler)host.getMouseHandler();
		if (handler == null || handler.isTableHandler()) {
			return;
		}
		
		if (rightClick) {
			return;
		}
		// Outside a resize, a drag onto a column that may not be selected stops here.
		if (!extendSelection && (isColumnSelectable(
                ChartEditor.columnAtForDrag(this.host, e.getX())) == false)) {
			return;
		}
		
		if (this.host.hitState.isHidden()) {
			return;
		}
        Sheet sheet = ChartEditor.viewForDragSheet(this.host).getSheet();
		if (this.resizing) {
			this.resizeColumn(e);
		} else {
			// A selection drag stops when the sheet blocks dragging; otherwise the select cursor
			// is forced and the base class handles the drag.
			if (sheet.isDragBlocked()) {
				return;
			}
			if (this.host.getCursor() != this.host.getSelectCursor()) {
				this.host.setCursor(this.host.getSelectCursor());
			}
			super.mouseDragged(e);
		}
	}

	/**
	 * adjustment is the new edge x and half is the pointer's distance from the column's left edge.
	 * The line moves only while half stays within DRAG_LIMIT and x is left of pane 1's width, plus
	 * pane 3's when this pane matches pane 3 or 2. The tip updates on every call, clamped at 0.
	 * Example: anchorOffset 220, grabOffset 3, x=283 give edge 280 and tip 60.
	 */
	private void resizeColumn(MouseEvent e) {
		int adjustment = e.getX() - this.grabOffset;
		int half = e.getX() - this.anchorOffset;
        SheetView csv = ChartEditor.viewForResizeLine(this.host).getSheetView();
		boolean needsEdgeCheck = ChartEditor.paneForUpperCheck(this.host).equals(csv.getPane(3)) ||
                ChartEditor.paneForLowerCheck(this.host).equals(csv.getPane(2));

		int limit = csv.getPane(1)
                .getWidth();
		if (needsEdgeCheck) {
			limit += csv.getPane(3)
                    .getWidth();
		}
		if (half <= DRAG_LIMIT && e.getX() < limit) {
			this.host.moveResizeLine(this.dragEdge, adjustment);
			this.dragEdge = adjustment;
		}

		final CalcEditorContext context = (CalcEditorContext)csv.getEditorContext();
		context.getSideBar().updateTip((short) Math.max(0, adjustment - this.anchorOffset));
	}
}
