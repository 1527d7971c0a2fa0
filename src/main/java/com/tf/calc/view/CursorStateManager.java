/*
 * Holds a small byte state for a sheet view and maps it, together with whether the view is
 * editing, to one of the cursors from a CursorProvider. It also splits a width into start, middle
 * and end regions so a caller can tell where an x position falls.
 */
package com.tf.calc.view;

import java.awt.Cursor;

/**
 * 뷰의 커서 상태를 관리한다.
 */
public class CursorStateManager {

	static final int REGION_START = 1;
	static final int REGION_MIDDLE = 2;
	static final int REGION_END = 3;

	static final int REGION_START_DRAG = 1;
	static final int REGION_END_DRAG = 3;

	private static int defaultMarginCap = 6;
	private static int compactMarginCap = 4;

	// 현재 뷰의 커서 상태
	// MEMO : BookView 가 가질 수 있는 커서 상태를 지정
	static final byte STATE_ACTIVE = 1;
	static final byte STATE_IDLE = 0;
	static final byte STATE_DRAG = 2;
	static final byte STATE_HIDDEN = -1;

	byte state = STATE_IDLE;

	private CalcSheetView view;
	private CursorProvider cursors;

	CursorStateManager(CalcSheetView view, CursorProvider cursors) {
		this.view = view;
		this.cursors = cursors;
	}

	/**
	 * 현재 상태에서 보여야될 커서를 얻어낸다. 
	 */
	Cursor getCursor() {
		if (!view.isEditing()) {
			if (state == STATE_HIDDEN) {
				return cursors.getMoveCursor();
			} else if (state == STATE_IDLE) {
				return cursors.getCellCursor();
			} else if (state == STATE_ACTIVE || state == STATE_DRAG) {
				// Under sheet protection, a ChartEditor provider needs column-format permission
				// and a RowResizeView needs row-format permission; without it the cell cursor
				// replaces the range or fill cursor.
				if (cursors instanceof ChartEditor
						&& !com.tf.cvcalc.ctrl.SheetProtection.current.canFormatColumns()) {
					return cursors.getCellCursor();
				} else if (cursors instanceof RowResizeView
						&& !com.tf.cvcalc.ctrl.SheetProtection.current.canFormatRows()) {
					return cursors.getCellCursor();
				} else
					if (state == STATE_ACTIVE) {
					return cursors.getRangeCursor();
				} else {
					return cursors.getFillCursor();
				}
			} else {
				// Only reached when not editing; while editing, every state other than idle gives
				// the move cursor.
				throw new IllegalStateException("Cursor state is invalid : "
						+ state);
			}
		} else { // view.isEditting
			if (state == STATE_IDLE) {
				return cursors.getCellCursor();
			} else {
				return cursors.getMoveCursor();
			}
		}
		
	}

	void setState(byte state) {
		this.state = state;
	}

	boolean isHidden() {
		return state == STATE_HIDDEN;
	}

	/**
	 * 현재 마우스의 위치가 3분의 1중 어느곳에 있는지 리턴
	 */
	int computeRegion(boolean drag, int width, int xPos) {
		int region;
		// width / 3 is integer division before widening, so a width of 10 gives 3.0.
		double deviationSize = width / 3;

		// A width below 6 gives a third of at most 1, so every x there except x == width is
		// MIDDLE.
		if (width == xPos) {
			region = REGION_END;
		} else if (deviationSize <= 1) {
			region = REGION_MIDDLE;
		} else {
			int xMarginCap;

			if (drag) {
				// Example: width 30, not dragging: third 10, cap 6, so x up to 6 is START, 24 to
				// 30 is END, and the rest is MIDDLE.
				xMarginCap = (int) Math.min(compactMarginCap, deviationSize);
			} else {
				xMarginCap = (int) Math.min(defaultMarginCap, deviationSize);
			}

			if (xPos <= xMarginCap) {
				region = REGION_START;
			} else if (xPos >= (width - xMarginCap) && xPos <= width) {
				region = REGION_END;
			} else {
				region = REGION_MIDDLE;
			}
		}

		return region;
	}
}
