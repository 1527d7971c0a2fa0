/*
 * Keeps the captions, descriptions, visibility and enabled flags of the insert and delete cell
 * actions in step with the active selection. update first recomputes the selection state from the
 * active editor and rewrites the action texts only when something changed. It then refreshes the
 * descriptions if the function dialog is active, and finally sets the enabled flags from sheet
 * protection. The state from the previous call is held in one shared instance, so changes are
 * detected between calls and across documents.
 */
package com.tf.calc.view;

/**
 * 셀 삽입과 삭제를 다루는 컨트롤러 
 */
public class CellInsertDeleteController implements com.tf.cvcalc.view.edit.EditListener {

	/**
	 * The constructor is private, so this one instance holds a single set of selection state for
	 * every document; lastDoc tells documents apart.
	 */
	public static CellInsertDeleteController instance = new CellInsertDeleteController();

	private com.tf.cvcalc.doc.SheetDocument lastDoc;
	
	private boolean initialized = false;
	private boolean singleCellMode = false;
	
	private com.tf.cvcalc.doc.CellRange[] lastRanges;
	/**
	 * Stays -1 until first set; computeSelectionType yields 1 for the whole sheet, 5 for whole
	 * rows, 3 for whole columns and 8 otherwise.
	 */
	private int lastSelectionType = -1;
	private com.tf.cvcalc.view.edit.Selection currentSelection;
	
	/**
	 * Both are set by updateSelectionState and put back to false and true by updateMenus after
	 * each rewrite, so they describe only the latest change.
	 */
	boolean spanFlag = false;
	boolean sameDocument = true;
	
	private CellInsertDeleteController() {
	}

	public void update(com.tf.cvcalc.doc.SheetDocument doc, com.tf.cvcalc.doc.RangeList ranges) {
		updateMenus(doc, ranges);
		com.tf.cvcalc.doc.FunctionDialog funcDialog = doc.getBook().getFunctionDialog();
		if (funcDialog != null && funcDialog.isActive()) {
			updateDescriptions(doc);
		}

		updateEnabledState();
	}
	
	public void updateDescriptions(com.tf.cvcalc.doc.SheetDocument doc) {
		com.tf.cvcalc.doc.FunctionDialog funcDialog = doc.getBook().getFunctionDialog();
		if (funcDialog != null && funcDialog.isActive()) {
			// With a selection editor, labels 6 and 5 are used, otherwise 4 and 5; with no active
			// function dialog, the row/column items get their default popup strings.
			if (com.tf.cvcalc.view.edit.EditListener.activeEditor.getEditor() instanceof com.tf.cvcalc.view.edit.SelectionEditor) {
				com.tf.calc.view.action.InsertCellAction.instance.putValue("MenuCaption", com.tf.calc.doc.Messages.getLabel(6));
				com.tf.calc.view.action.InsertRowColumnAction.instance.putValue("ShortDescription", 
						com.tf.calc.doc.Messages.getLabel(6));
				com.tf.calc.view.action.DeleteRowColumnAction.instance.putValue("ShortDescription", 
						com.tf.calc.doc.Messages.getLabel(5));
			} else {
				com.tf.calc.view.action.InsertRowColumnAction.instance.putValue("ShortDescription", 
						com.tf.calc.doc.Messages.getLabel(4));
				com.tf.calc.view.action.DeleteRowColumnAction.instance.putValue("ShortDescription", 
						com.tf.calc.doc.Messages.getLabel(5));
			}
		} else {
			com.tf.calc.view.action.InsertRowColumnAction.instance.putValue("ShortDescription", 
					com.tf.calc.doc.Messages.getString("ID_POPUP_ITEM_ROW_COL_INSERT"));
			com.tf.calc.view.action.DeleteRowColumnAction.instance.putValue("ShortDescription", 
					com.tf.calc.doc.Messages.getString("ID_POPUP_ITEM_ROW_COL_DELETE"));
		}
	}

	private void updateMenus(com.tf.cvcalc.doc.SheetDocument doc, com.tf.cvcalc.doc.RangeList ranges) {
		// An unchanged state leaves the previous texts in place and also leaves spanFlag and
		// sameDocument as they are.
		if (!updateSelectionState(doc, ranges)) {
			return;
		}
		
		String caption = null;
		String desc = null;
		boolean visible = false;
		boolean mergeEnable = false;

		// With exactly one stored range, labels 0 and 2 are used in single-cell mode or for a
		// different document, else labels 1 and 3; several ranges, or no initialized selection,
		// fall back to the default insert-cell strings.
		if (initialized && lastRanges.length == 1) {
			if (singleCellMode || !sameDocument) {
				caption = com.tf.calc.doc.Messages.getLabel(0);
				desc = com.tf.calc.doc.Messages.getLabel(2);
			}
			else {
				caption = com.tf.calc.doc.Messages.getLabel(1);
				desc = com.tf.calc.doc.Messages.getLabel(3);
			}
			currentSelection = null;
		} else {
			caption = com.tf.calc.doc.Messages.getString("ID_MENU_ITEM_INSERT_CELL");
			desc = com.tf.calc.doc.Messages.getString("ID_POPUP_ITEM_INSERT");
		}

		// Only type 8 makes the items visible; the insert item also stays hidden when spanFlag was
		// set this round.
		if (lastSelectionType == 8) {
			if (!spanFlag) {
				visible = true;
			}
			
			mergeEnable = true;
		}
		
		spanFlag = false;
		sameDocument = true;

		com.tf.calc.view.action.InsertCellPopupAction.instance.putValue("ShortDescription", desc);
		com.tf.calc.view.action.InsertRowColumnAction.instance.putValue("ShortDescription", desc);
		com.tf.calc.view.action.InsertCellToolbarAction.instance.putValue("ShortDescription", desc);
		com.tf.calc.view.action.InsertCellAction.instance.putValue("MenuCaption", caption);
		com.tf.calc.view.action.InsertCellAction.instance.putValue("ShortDescription", desc);
		com.tf.calc.view.action.InsertCellAction.instance.setVisibleFlag(visible);
		com.tf.calc.view.action.DeleteCellAction.instance.setVisibleFlag(mergeEnable);
	}
	
	private void updateEnabledState() {
		if (com.tf.cvcalc.ctrl.SheetProtection.current.isEnabled()) {
			// Runs only under sheet protection: whole rows (5) follow the row permissions, whole
			// columns (3) follow the column ones, and any other type disables delete while leaving
			// insert as it was.
			if (lastSelectionType == 5) {
				if (com.tf.cvcalc.ctrl.SheetProtection.current.canDeleteRows()) {
					com.tf.calc.view.action.DeleteCellAction.instance.setEnabled(true);
				} else {
					com.tf.calc.view.action.DeleteCellAction.instance.setEnabled(false);
				}
				
				if (com.tf.cvcalc.ctrl.SheetProtection.current.canInsertRows()) {
					com.tf.calc.view.action.InsertCellAction.instance.setEnabled(true);
				} else {
					com.tf.calc.view.action.InsertCellAction.instance.setEnabled(false);
				}
			} else if (lastSelectionType == 3) {
				if (com.tf.cvcalc.ctrl.SheetProtection.current.canDeleteColumns()) {
					com.tf.calc.view.action.DeleteCellAction.instance.setEnabled(true);
				} else {
					com.tf.calc.view.action.DeleteCellAction.instance.setEnabled(false);
				}
				
				if (com.tf.cvcalc.ctrl.SheetProtection.current.canInsertColumns()) {
					com.tf.calc.view.action.InsertCellAction.instance.setEnabled(true);
				} else {
					com.tf.calc.view.action.InsertCellAction.instance.setEnabled(false);
				}
				
			} else {
				com.tf.calc.view.action.DeleteCellAction.instance.setEnabled(false);
			}
		}
	}

	private int computeSelectionType(com.tf.cvcalc.doc.RangeList ranges) {
		int selectionType = 8;
		// Whole sheet is tested before whole rows and whole rows before whole columns, so the
		// first match wins.
		if (ranges.isWholeSheet()) {
			selectionType = 1;
		} else if (ranges.isWholeRows()) {
			selectionType = 5;
		} else if (ranges.isWholeColumns()) {
			selectionType = 3;
		}
		return selectionType;
	}
	
	/**
	 * Returns true when anything the menus depend on has changed since the last call, storing the
	 * new ranges, document, mode and type as it goes.
	 */
	private boolean updateSelectionState(com.tf.cvcalc.doc.SheetDocument doc, com.tf.cvcalc.doc.RangeList ranges) {
		int selType = computeSelectionType(ranges);
		boolean updated = false;
		com.tf.cvcalc.view.edit.Editor editor = com.tf.cvcalc.view.edit.EditListener.activeEditor.getEditor();

		if (editor instanceof com.tf.cvcalc.view.edit.SelectionEditor) {
			// 선택이 있는 경우 
			currentSelection = ((com.tf.cvcalc.view.edit.SelectionEditor) editor).getSelection();
			
			// Compared before lastRanges is overwritten below, so this sees the previous call's
			// ranges.
			if (!com.tf.cvcalc.doc.RangeArrays.isSame(currentSelection.getRanges(), lastRanges)) {
				updated = true;
			}
		
			if (!initialized) {
				lastDoc = doc;
				updated = true;
				initialized = true;
			}

			lastRanges = currentSelection.getRanges();
			
			// sameDocument is only cleared here; updateMenus sets it back to true after using it.
			if (doc != lastDoc) {
				sameDocument = false;
				updated = true;
			}
			
			// Modes 0 and 5 count as single-cell mode; switching between that and any other mode
			// reports a change once per switch.
			if (currentSelection.getMode() != 0
					&& currentSelection.getMode() != 5) {
				if (singleCellMode) {
					updated = true;
					singleCellMode = false;
				}
				
				if (selType == 8) {
					com.tf.cvcalc.doc.CellRange cr = currentSelection.getRanges()[0];
					com.tf.cvcalc.doc.CellRange refCr = ranges.getActiveRange();
					
					// In mode 1, a type-8 selection whose first range starts in the same row or
					// column as the active range sets spanFlag.
					if (currentSelection.getMode() == 1
							&& (refCr.getStartCol() == cr.getStartCol()
								|| refCr.getStartRow() == cr.getStartRow())) {
						spanFlag = true;
					}
					updated = true;
				}
			} else {
				if (!singleCellMode) {
					updated = true;
					singleCellMode = true;
				}
			}
			
			if (selType != lastSelectionType) {
				updated = true;
				// The compare uses selType, but the value stored is the selection's own getType,
				// and selType is stored only when getType returns 8.
				lastSelectionType = currentSelection.getType();
				
				if (lastSelectionType == 8) {
					lastSelectionType = selType;
				}
			}
		} else if (initialized) {
			// 편집 중이지 않고 선택이 빠진 경우 
			updated = true;
			// Reached when a selection editor was seen before but is no longer active; clearing
			// the flag makes the next selection re-initialize.
			initialized = false;
		} else {
			// 전체 선택 등 선택 상태가 변한 경우 
			if (lastSelectionType != selType) {
				lastSelectionType = selType;
				updated = true;
			}
		}
		
		return updated;
	}

	public void onDocumentClosed(com.tf.cvcalc.doc.SheetDocument doc) {
		// Only the document and selection references are dropped; lastRanges and lastSelectionType
		// keep their values.
		if (lastDoc == doc) {
			lastDoc = null;
			currentSelection = null;
		}
	}
}
