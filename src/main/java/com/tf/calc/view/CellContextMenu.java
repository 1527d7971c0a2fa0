/*
 * Popup menu for sheet cells, built on ContextMenuBase. Construction runs initMenuItems, which
 * adds paste special, insert all, delete all, clear contents and format cells items, all created
 * from the sheet view's action map. buildMenu then fills the menu from those items in a fixed
 * order.
 */
package com.tf.calc.view;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JMenuItem;

import com.tf.cvcalc.view.SheetView;

class CellContextMenu extends ContextMenuBase {
    JMenuItem pasteSpecialItem;
    JMenuItem spareItem;
    JMenuItem spareItem2;
    JMenuItem insertAllItem;
    JMenuItem deleteAllItem;
    JMenuItem spareItem3;
    JMenuItem spareItem4;
    JMenuItem clearContentsItem;
    JMenuItem formatCellsItem;

    CellContextMenu(SheetView sheetView) {
        super(sheetView);
    }

    /**
     * Runs from the ContextMenuBase constructor, so the base cut, copy and paste items and both
     * separators exist before the cell items are created.
     */
    void initMenuItems() {
        super.initMenuItems();
        initInsertDeleteItems();
        initFormatCells();
        initClearContents();
    }

    void initFormatCells() {
        ActionMap map = sheetView.getActionMap();
        Action formatCellsAction = map.get("format/cells");
        formatCellsItem = createMenuItem(formatCellsAction);
    }

    protected void initInsertDeleteItems() {
        ActionMap map = sheetView.getActionMap();
        Action insertAllAction = map.get("InsertAllAction");
        Action deleteAllAction = map.get("DeleteAllAction");
        this.insertAllItem = createMenuItem(insertAllAction);
        this.deleteAllItem = createMenuItem(deleteAllAction);
    }

    private void initClearContents() {
        Action act = sheetView.getActionMap().get("edit/clear/contents");
        this.clearContentsItem = createMenuItem(act);
    }

    /**
     * Reached through super.initMenuItems, so pasteSpecialItem is set before initInsertDeleteItems
     * and the other cell items are created.
     */
    void initActionItems() {
        super.initActionItems();
        ActionMap map = sheetView.getActionMap();
        Action pasteSpecialAction = map.get("edit/paste special");
        pasteSpecialItem = createMenuItem(pasteSpecialAction);
    }

    void addEditItems() {
        super.addEditItems();
        add(pasteSpecialItem);
    }

    /**
     * The code argument is not read here. The same three items are added for every code.
     */
    protected void addInsertDeleteItems(int code) {

        this.add(insertAllItem);
        this.add(deleteAllItem);
        this.add(clearContentsItem);
    }

    void addFormatItem(){
    	add(formatCellsItem);
    }
    
    /**
     * removeAll comes first so a rebuild never stacks a second copy of the items. The resulting
     * order is copy, cut, paste, paste special, separator, insert all, delete all, clear contents,
     * separator, format cells.
     */
    void buildMenu(int code) {
        removeAll();
        addEditItems();
        add(firstSeparator);
        addInsertDeleteItems(code);
        add(secondSeparator);
        addFormatItem();
    }
}
