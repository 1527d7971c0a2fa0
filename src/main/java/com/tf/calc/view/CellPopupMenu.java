/*
 * Builds the right-click menu for sheet cells and rebuilds its contents on each buildMenu call
 * from the current selection. initMenuItems creates the items once, from the sheet view's action
 * map and the hyperlink action singletons. buildMenu then clears the menu and adds the edit,
 * insert/delete, comment, format and hyperlink groups in that order. Which items appear depends on
 * the active cell's comment and hyperlink, on whether any comment lies in the selection, on the
 * pivot table state and on the edit mode.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcResources;
import com.tf.calc.view.action.HyperlinkAction;
import com.tf.calc.view.action.OpenHyperlinkAction;
import com.tf.calc.view.action.RemoveHyperlinkAction;
import com.tf.calc.view.ui.EditMode;
import com.tf.calc.view.util.MenuItemFactory;
import com.tf.cvcalc.doc.Comment;
import com.tf.cvcalc.doc.CommentList;
import com.tf.cvcalc.doc.Hyperlink;
import com.tf.cvcalc.doc.PivotTable;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.ui.BaseAction;
import com.tf.cvcalc.view.ui.MenuItemUtils;

import java.util.Iterator;

import javax.swing.ActionMap;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class CellPopupMenu extends CellContextMenu {
	JMenuItem insertCommentItem;
	JMenuItem editCommentItem;
	JMenuItem clearCommentItem;
	JMenuItem showCommentItem;
	JMenuItem hideCommentItem;
	JMenuItem hyperlinkItem;
	JMenuItem openHyperlinkItem;
	JMenuItem removeHyperlinkItem;

	JMenuItem insertRowsItem;
	JMenuItem deleteRowsItem;

	JPopupMenu.Separator separator;

	CellPopupMenu(SheetView sheetView) {
		super(sheetView);
	}

	/**
	 * Super runs first so the inherited items exist before the comment and hyperlink items are
	 * created.
	 */
	void initMenuItems() {
		super.initMenuItems();
		initCommentItems();
		initHyperlinkItems();

		separator = new JPopupMenu.Separator();
	}

	/**
	 * Builds the cell-level and row-level insert/delete items; addInsertDeleteItems chooses
	 * between them by pivot table state.
	 */
	protected void initInsertDeleteItems() {
		ActionMap actionMap = sheetView.getActionMap();

		insertAllItem = createMenuItem(actionMap.get("insert/cells"));
		deleteAllItem = createMenuItem(actionMap.get("DeleteCellAction"));
		insertRowsItem = createMenuItem(actionMap.get("insert/rows"));
		deleteRowsItem = createMenuItem(actionMap.get("DeleteRowAction"));
	}

	private void initCommentItems() {
		ActionMap actionMap = sheetView.getActionMap();

		insertCommentItem = MenuItemFactory.create((BaseAction) actionMap.get("insert/comment"));
		editCommentItem = MenuItemFactory.create((BaseAction) actionMap.get("insert/edit comment"));
		clearCommentItem = MenuItemFactory.create((BaseAction) actionMap.get("edit/clear/comment"));
		showCommentItem = MenuItemFactory.create((BaseAction) actionMap.get("ShowCommentAction"));
		hideCommentItem = MenuItemFactory.create((BaseAction) actionMap.get("HideCommentAction"));
		// The hide item takes a popup-specific caption, so its mnemonic is applied again to match
		// the new text.
		hideCommentItem.setText(CalcResources.getString("ID_POPUP_ITEM_HIDE_COMMENT"));
		MenuItemUtils.applyMnemonic(hideCommentItem);
	}

	private void initHyperlinkItems() {
		hyperlinkItem = createMenuItem(HyperlinkAction.INSTANCE);
		openHyperlinkItem = createMenuItem(OpenHyperlinkAction.INSTANCE);
		removeHyperlinkItem = createMenuItem(RemoveHyperlinkAction.INSTANCE);
	}

	/**
	 * Returns true at the first range that yields any comment; an empty range list gives false.
	 */
	private boolean hasCommentsIn(RangeList target, CommentList commentList) {
		for (int i = 0; i < target.getRangeCount(); i++) {
			Iterator iter = commentList.iterateComments(target.getRange(i));

			if (iter.hasNext()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Insert or edit depends only on the active cell, while clear appears whenever any selected
	 * range holds a comment, even if the active cell has none.
	 */
	void addCommentItems() {
		Sheet sheet = sheetView.getSheet();
		RangeList target = sheet.getSelection();
		CommentList commentList = sheet.getCommentList();

		Comment comment = commentList.getComment(target.getActiveRow(),
				target.getActiveColumn());

		if (comment == null) {
			add(insertCommentItem);
		} else {
			add(editCommentItem);
		}

		if (hasCommentsIn(target, commentList)) {
			add(clearCommentItem);
		}

		// Show or hide is offered only for the active cell's own comment, chosen by its current
		// visibility.
		if (comment != null) {
			if (comment.isVisible()) {
				add(hideCommentItem);
			} else {
				add(showCommentItem);
			}
		}
	}

	private void addHyperlinkItems() {
		Sheet sheet = sheetView.getSheet();
		RangeList target = sheet.getSelection();

		Hyperlink hyperlink = sheet.getHyperlinks().getHyperlink(
				target.getActiveRow(), target.getActiveColumn());

		// The same item is reused across builds, so its caption is reset on both branches: the
		// edit caption when the active cell has a link, the action's MenuCaption otherwise.
		add(hyperlinkItem);

		if (hyperlink != null) {
			hyperlinkItem.setText(CalcResources
					.getString("ID_TOOLTIP_EDIT_HYPERLINK"));

			// Open and remove appear only for an existing link, in an editable mode, with a
			// single-cell selection.
			if (EditMode.current.isEditable()) {
				if (target.isSingleCell()) { // single cell
					add(openHyperlinkItem);
					add(removeHyperlinkItem);
				}
			}
		} else {

			hyperlinkItem.setText((String) HyperlinkAction.INSTANCE
					.getValue("MenuCaption"));
		}

		MenuItemUtils.applyMnemonic(hyperlinkItem);
	}

	void buildMenu(int code) {
		// Clears the previous build so items do not pile up when the menu is shown again.
		removeAll();
		addEditItems();
		add(firstSeparator);

		addInsertDeleteItems(code);
		add(secondSeparator);

		addCommentItems();
		add(separator);

		addFormatItem();

		addHyperlinkItems();

	}

	//
	// Protected/package methods
	//

	protected void addInsertDeleteItems(int code) {
		// Code 4 gets the two spare items instead of insert and delete. Clear contents is
		// added for every code.
		switch (code) {
		case 4: {
			add(spareItem);
			add(spareItem2);

			break;
		}

		default: {
			// An active pivot table swaps the cell insert/delete items for the row ones.
			PivotTable pivot = sheetView.getSheet().getPivotTable();

			if ((pivot != null) && pivot.isActive()) {
				add(insertRowsItem);
				add(deleteRowsItem);
			} else {
				add(insertAllItem);
				add(deleteAllItem);
			}
		}
		}

		add(clearContentsItem);
	}
}
