/*
 * Builds a component input map that binds keystrokes to action names for sheet navigation,
 * selection and editing. createInputMap overrides the SheetInputMap hook, lays out alternating
 * KeyStroke and action-name entries in one array, and passes them to
 * LookAndFeel.makeComponentInputMap for the invoking component. The map stores only names, never
 * actions, so a key does something only if the component's ActionMap holds an action under exactly
 * the same name. Navigation names are taken from the NAME values of the shared
 * SheetNavigationActions actions. The remaining bindings use literal strings, which must match
 * their ActionMap keys character for character, including case.
 */
package com.tf.calc.view;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;

/**
 * Creates the sheet's navigation and editing key bindings.
 */
public class NavigationKeyMap extends SheetInputMap {
  /**
   * Creates the InputMap with the navigation and editing bindings.
   */
  protected InputMap createInputMap(JComponent invoker) {
    // Entries alternate keystroke then name, so the array length must stay even and each name must
    // follow its key, because makeComponentInputMap reads the array two items at a time. Modifiers
    // use the extended DOWN_MASK constants, and a combined mask such as CTRL_DOWN_MASK |
    // SHIFT_DOWN_MASK matches only when both keys are held, so Ctrl+Up and Ctrl+Shift+Up reach
    // different actions. Several keys share one name, for example Backspace with or without Shift,
    // Meta+W and Meta+F4, and Meta+F and Ctrl+F, so each group triggers the same action. A
    // keystroke listed twice keeps only its later name, since InputMap.put replaces the earlier
    // entry.
    Object[] keyBindings = new Object[] {
              // Plain Cursor
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), com.tf.cvcalc.view.SheetNavigationActions.cursorUpAction.getValue(Action.NAME), 
              KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), com.tf.cvcalc.view.SheetNavigationActions.cursorLeftAction.getValue(Action.NAME), 
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), com.tf.cvcalc.view.SheetNavigationActions.cursorDownAction.getValue(Action.NAME), 
              KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), com.tf.cvcalc.view.SheetNavigationActions.cursorRightAction.getValue(Action.NAME), 
              KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), com.tf.cvcalc.view.SheetNavigationActions.pageUpAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), com.tf.cvcalc.view.SheetNavigationActions.pageDownAction.getValue(Action.NAME), 
              KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), com.tf.cvcalc.view.SheetNavigationActions.homeAction.getValue(Action.NAME),

              // Ctrl + Cursor
              KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlHomeAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlEndAction.getValue(Action.NAME), 

              KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlUpAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlLeftAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlDownAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlRightAction.getValue(Action.NAME),

              // Shift + Cursor
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftUpAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftLeftAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftDownAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftRightAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftPageUpAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftPageDownAction.getValue(Action.NAME),
              // Home (Shift)
              KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.shiftHomeAction.getValue(Action.NAME), 

              // Home, End (Ctrl+Shift)
              KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftHomeAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftEndAction.getValue(Action.NAME),

              // Cursor (Ctrl+Shift)
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftUpAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftLeftAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftDownAction.getValue(Action.NAME),
              KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.ctrlShiftRightAction.getValue(Action.NAME),

              // Meta + A
              KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.META_DOWN_MASK), com.tf.cvcalc.view.SheetNavigationActions.metaAAction.getValue(Action.NAME),

              // CtrlShiftSpaceAction
              KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "CtrlShiftSpaceAction",

              // Enter
              KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "EnterAction",

              // SoftEnter
              KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_DOWN_MASK), "softEnterAction",

              // Esc
              KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelAction",

              // Delete Key
              KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "edit/clear/contents",

              // Backspace Key
              KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "DeletePreviousCharAction",
              KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.SHIFT_DOWN_MASK), "DeletePreviousCharAction",

              // Tab Key
              KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "TabAction",

              // Copy, Cut, Paste, Close
              KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.META_DOWN_MASK), "edit/copy",
              KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.META_DOWN_MASK), "edit/cut",
              KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.META_DOWN_MASK), "edit/paste",
              KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.META_DOWN_MASK), "file/close",
              KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.META_DOWN_MASK), "file/close",

              // Search
              KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.META_DOWN_MASK), "FindAction", 
              KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), "FindAction", 

              // Shift + Tab
              KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK), "ShiftTabAction",
              // Shift + Enter
              KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK), "ShiftEnterAction",

              // InsertToggleAction
              KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "InsertToggleAction",
              
              //CtrlSpaceAction
              KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK), "CtrlSpaceAction",
              KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.SHIFT_DOWN_MASK), "ShiftSpaceAction", };
    // makeComponentInputMap returns a ComponentInputMap tied to invoker, the kind Swing requires
    // for the WHEN_IN_FOCUSED_WINDOW condition. The map does nothing until it is installed on the
    // component with setInputMap. The array is rebuilt on every call, so each invoker gets its own
    // map, and the action NAME values are read at the moment of that call rather than looked up
    // again later.
    return LookAndFeel.makeComponentInputMap(invoker, keyBindings);
  }

}
