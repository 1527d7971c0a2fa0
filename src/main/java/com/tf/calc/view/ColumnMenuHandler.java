/*
 * Builds the column context menu: the inherited insert and delete items are replaced with
 * whole-column actions, and width, hide and unhide items are added, all looked up in the sheet
 * view's action map by key.
 */
package com.tf.calc.view;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * 메뉴를 관리해주는 친구 
 */
class ColumnMenuHandler extends CellContextMenu {
	
	JMenuItem widthItem;
	JMenuItem hideColumnItem;
	JMenuItem unhideColumnItem;

	ColumnMenuHandler(com.tf.cvcalc.view.SheetView sheetView) {
		super(sheetView);
	}

	protected void initInsertDeleteItems() {
		javax.swing.ActionMap map = sheetView.getActionMap();
		insertAllItem = createMenuItem(map.get("insert/columns"));
		deleteAllItem = createMenuItem(map.get("DeleteColAction"));
	}
	
	void initFormatCells() {
		super.initFormatCells();
		javax.swing.ActionMap map = sheetView.getActionMap();
		Action width = map.get("format/column/width");
		Action hide = map.get("format/column/hide");
		Action unhide = map.get("format/column/unhide");

		widthItem = createMenuItem(width);
		hideColumnItem = createMenuItem(hide);
		unhideColumnItem = createMenuItem(unhide);
	}
	
	/**
	 * initFormatCells must have run first; otherwise the three column items are still null when
	 * added here.
	 */
	void addFormatItem() {
		super.addFormatItem();
		
		add(widthItem);
		add(hideColumnItem);
		add(unhideColumnItem);
	}

}
