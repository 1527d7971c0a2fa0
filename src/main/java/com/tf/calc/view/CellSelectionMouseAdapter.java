/*
 * On a qualifying press inside the cell area, selects the cell under the pointer when the current
 * selection lacks it, then opens a popup menu chosen by the shape of the selection.
 * canStartSelection decides whether a press qualifies, and commits an ordinary cell edit as a side
 * effect. The pointer position, row and column come from the shared MouseCellTracker, not from the
 * event.
 */
package com.tf.calc.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.MouseCellTracker;
import com.tf.cvcalc.view.ViewUtil;
import com.tf.cvcalc.view.action.SelectCellAction;
import com.tf.drawing.handler.DrawingHandler;
import com.tf.drawing.handler.TextBoxHandler;

public class CellSelectionMouseAdapter extends MouseAdapter {
	
	protected BookView view;
	
	public CellSelectionMouseAdapter(BookView v) {
		view = v;
	}
	
	public void mousePressed(MouseEvent e) {
		if (canStartSelection(e)) {
			RangeList current = view.currentRange();
			MouseCellTracker cp = MouseCellTracker.getInstance();
			int x = cp.getX();
			int y = cp.getY();
			int row = cp.getRow();
			// A row or column past the sheet limits ends the press with no selection and no menu.
			if (row > CellRange.MAX_ROW) {return;}
			int col = cp.getColumn();
			if (col > CellRange.MAX_COLUMN) {return;}
			if (view.locate(e).isCellArea()) {
				
				if (!current.containsCell(row, col)) {
					SelectCellAction.instance.select(view.currentRange(), row, col, false);
				}
				
				// Checked from widest to narrowest: all-selected wins over a full row, a full row
				// over a full column, and anything else gets the plain cell menu.
				if (current.isAllSelected()) { 
					view.getSheetView().getPopupHandler().showPopup(CellPopupMenus.CORNER_MENU, view, x, y);
				} else if (current.containsFullRow(row)) {
					view.getSheetView().getPopupHandler().showPopup(CellPopupMenus.ROW_HEADER_MENU, view, x, y);
				} else if (current.containsFullColumn(col)) {
					view.getSheetView().getPopupHandler().showPopup(CellPopupMenus.COLUMN_HEADER_MENU, view, x, y);
				} else {
					view.getSheetView().getPopupHandler().showPopup(CellPopupMenus.CELL_MENU, view, x, y);
				} 
				
			} 
		}
	}
	
	/**
	 * Refused for view mode 2, while input state is active, for a non-selection click, and when
	 * the mouse handler is missing or is a connector handler, or a text box is being edited.
	 */
	protected boolean canStartSelection(MouseEvent e) {
		if (view.getSheet().getViewMode() == 2) {
			return false;
		} else if (!view.getSheetView().getInputState().isActive() && ViewUtil.isSelectionClick(e)) {
			CalcSheetView csv = (CalcSheetView)view.getSheetView();
			// A press while a formula range is being picked is refused; any other edit is stopped
			// before selection goes ahead.
			if (csv.isEditing()) {
				if (csv.getFormulaRange() != null) {
					return false;
				}
				((SheetView)view).getFormulaEditor().stopEditing();
			}
			CalcViewHost host = (CalcViewHost)view.getSheetView().getViewHost();
			MouseListenerCleanHandler mouseHandler = (MouseListenerCleanHandler)host.getMouseHandler();
			if (mouseHandler == null || mouseHandler.isConnectorHandler()) {
				return false;
			} else {
				DrawingHandler dh = mouseHandler.getDrawingHandler(); 
				if (dh instanceof TextBoxHandler && ((TextBoxHandler)dh).isTextEditing()) {
					return false;
				}
				return true;
			}
			
		}
		return false;
	}
}
