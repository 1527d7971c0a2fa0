/*
 * Builds the keyboard bindings for the sheet component, pairing each keystroke with the name of
 * the action it fires. Arrow, Page Up/Down, Home and End keys, alone and with Ctrl, Shift or both,
 * map to the names of the navigation actions in SheetNavigationActions. Editing and command keys
 * map to fixed string names. The names are resolved through the component's action map, so each
 * one needs a matching action registered there for its key to do anything.
 */
package com.tf.calc.view;

import com.tf.cvcalc.view.DefaultSheetInputMap;
import com.tf.cvcalc.view.SheetNavigationActions;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;

/**
 * Keeps every binding in one table, so adding a key means adding one keystroke and its action name
 * next to each other.
 */
public class SheetInputMap extends DefaultSheetInputMap {

	/**
	 * Returns a fresh map on each call, built for the given component; a ComponentInputMap is tied
	 * to that component and is meant for the WHEN_IN_FOCUSED_WINDOW condition.
	 */
	protected InputMap createInputMap(JComponent component) {

		// The array alternates keystroke and action name, so entries must stay in pairs, and
		// dropping one shifts every later binding. Navigation names come from each action's NAME
		// value, so renaming an action moves its binding with it. Several keys share an action:
		// Ctrl+W and Ctrl+F4 both fire file/close, and Backspace with or without Shift fires
		// DeletePreviousCharAction. End is bound only with Ctrl or Ctrl+Shift. Enter, Alt+Enter
		// and Shift+Enter fire three different actions. Ctrl+Space, Shift+Space and
		// Ctrl+Shift+Space also fire three different actions.
		return LookAndFeel.makeComponentInputMap(component, new Object[] {

		KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), SheetNavigationActions.upAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0),
				SheetNavigationActions.leftAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
				SheetNavigationActions.downAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0),
				SheetNavigationActions.rightAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0),
				SheetNavigationActions.pageUpAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0),
				SheetNavigationActions.pageDownAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0),
				SheetNavigationActions.homeAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
						KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlHomeAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlEndAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_UP,
						KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlUpAction.getValue(Action.NAME),
				KeyStroke
						.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlLeftAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
						KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlDownAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
						KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlRightAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_UP,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftUpAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftLeftAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftDownAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftRightAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftPageUpAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftPageDownAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
						KeyEvent.SHIFT_DOWN_MASK),
				SheetNavigationActions.shiftHomeAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftHomeAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_END,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftEndAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.SHIFT_DOWN_MASK
						| KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftUpAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftLeftAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftDownAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.ctrlShiftRightAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_DOWN_MASK),
				SheetNavigationActions.selectAllAction.getValue(Action.NAME),
				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,
						KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK),
				"CtrlShiftSpaceAction",

				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "EnterAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.ALT_DOWN_MASK), "softEnterAction",

				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
				"edit/clear/contents",
				KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0),
				"DeletePreviousCharAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE,
						KeyEvent.SHIFT_DOWN_MASK), "DeletePreviousCharAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "TabAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK),
				"edit/copy",
				KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK),
				"file/close",
				KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.CTRL_DOWN_MASK),
				"file/close",
				KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK),
				"edit/cut",
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK), "ShiftTabAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK), "ShiftEnterAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK),
				"edit/paste",

				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.CTRL_DOWN_MASK),
				"prevVisibleSheet",
				KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.CTRL_DOWN_MASK),
				"nextVisibleSheet",
				KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "InsertToggleAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_DOWN_MASK), "CtrlSpaceAction",
				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.SHIFT_DOWN_MASK), "ShiftSpaceAction"
		});
    }
}
