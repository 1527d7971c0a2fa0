/*
 * Builds the row context menu: the inherited insert and delete items are replaced with whole-row
 * actions, and height, hide and unhide items are added, all looked up in the sheet view's action
 * map by key.
 */
package com.tf.calc.view;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * 메뉴를 관리해주는 친구 
 */
class RowMenuHandler extends CellContextMenu {
	
	JMenuItem heightItem;
	JMenuItem hideRowItem;
	JMenuItem unhideRowItem;

	RowMenuHandler(com.tf.cvcalc.view.SheetView sheetView) {
		super(sheetView);
	}

	protected void initInsertDeleteItems() {
		javax.swing.ActionMap map = sheetView.getActionMap();
		insertAllItem = createMenuItem(map.get("insert/rows"));
		deleteAllItem = createMenuItem(map.get("DeleteRowAction"));
	}
	
	void initFormatCells() {
		super.initFormatCells();
		javax.swing.ActionMap map = sheetView.getActionMap();
		Action height = map.get("format/row/height");
		Action hide = map.get("format/row/hide");
		Action unhide = map.get("format/row/unhide");

		heightItem = createMenuItem(height);
		hideRowItem = createMenuItem(hide);
		unhideRowItem = createMenuItem(unhide);
	}
	
	/**
	 * initFormatCells must have run first; otherwise the three row items are still null when added
	 * here.
	 */
	void addFormatItem() {
		super.addFormatItem();
		
		add(heightItem);
		add(hideRowItem);
		add(unhideRowItem);
	}

}
