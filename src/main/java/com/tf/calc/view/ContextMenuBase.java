/*
 * Base for the sheet's popup menus. The constructor stores the sheet view and calls initMenuItems,
 * which builds cut, copy and paste items from the view's action map plus two separators that
 * subclasses place. Subclasses extend initMenuItems and implement buildMenu(code), which
 * repopulates the menu before it is shown.
 */
package com.tf.calc.view;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import com.tf.common.control.ControlPopupMenu;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.ui.CalcMenuButton;

abstract class ContextMenuBase extends ControlPopupMenu {
    SheetView sheetView;

	JMenuItem cutItem;
	JMenuItem copyItem;
	JMenuItem pasteItem;
    JPopupMenu.Separator firstSeparator;
    JPopupMenu.Separator secondSeparator;

	ContextMenuBase(SheetView sheetView) {
		this.sheetView = sheetView;
		// sheetView must be assigned before this call, because item creation reads its action map.
		// Overrides also run here, before any subclass field initializers.
		initMenuItems();
	}

	void initMenuItems() {
		setPrototypeDisplay(false);

		initActionItems();
        firstSeparator = new JPopupMenu.Separator();
        secondSeparator = new JPopupMenu.Separator();
	}

    /**
     * Every menu item is wrapped as a CalcMenuButton around its action.
     */
    final JMenuItem createMenuItem(Action action){
    	return new CalcMenuButton(action);
    }
    
	void initActionItems() {
		ActionMap map = sheetView.getActionMap();
		Action cutAction = map.get("edit/cut");
		Action copyAction = map.get("edit/copy");
		Action pasteAction = map.get("edit/paste");

		cutItem = createMenuItem(cutAction);
		copyItem = createMenuItem(copyAction);
		pasteItem = createMenuItem(pasteAction);
	}

	void addEditItems(){
		add(copyItem);
		add(cutItem);
		add(pasteItem);
	}

	abstract void buildMenu(int code);
}
