package com.tf.calc.view.action;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

import com.tf.calc.view.CalcSheetView;

/** The sheet's cell edit actions: typing starts an edit, F2 edits the cell in place, F9 recalculates. */
public class CellEditActions {
    /** A typed key opens the editor with the key's text (the action command). */
    public static final javax.swing.Action START_EDIT = new AbstractAction("StartEditAction") {
        public void actionPerformed(ActionEvent e) {
            CalcSheetView view = (CalcSheetView) e.getSource();
            if (view.isSheetEnabled() && !view.isEditing() && !refuseLocked(view))
                view.beginEditing(view.getActiveSheetView(), e.getActionCommand());
        }
    };

    /** F2: the editor opens on the cell's own text with the caret at its end. */
    public static final javax.swing.Action EDIT_IN_PLACE = new AbstractAction("InsertToggleAction") {
        public void actionPerformed(ActionEvent e) {
            CalcSheetView view = (CalcSheetView) e.getSource();
            if (view.isSheetEnabled() && !view.isEditing() && !refuseLocked(view)) {
                view.beginEditing(view.getActiveSheetView(), null);
                int end = view.getActiveSheetView().getCellEditor().getDocument().getLength();
                view.setEditorCaret(end, end);
            }
        }
    };

    public static boolean messageShowing;

    /** On a protected sheet a locked active cell takes no edit: says so and answers true. */
    public static boolean refuseLocked(CalcSheetView view) {
        com.tf.cvcalc.doc.Sheet sheet = view.getActiveSheet();
        com.tf.cvcalc.doc.CellSelection sel = sheet.getSelection();
        if (!sheet.isProtected() || !sheet.getCellFormat(sel.getRow(), sel.getColumn()).isLocked())
            return false;
        if (!messageShowing) {
            messageShowing = true;
            com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_NOT_INPUT_THE_CELL", javax.swing.JOptionPane.WARNING_MESSAGE);
            messageShowing = false;
        }
        return true;
    }

    public static final javax.swing.Action NON_FORMULA_ACTION = null;

    /** Puts the actions into the view's maps, F9 and F4 included. */
    public static void install(CalcSheetView view) {
        view.getActionMap().put(START_EDIT.getValue(Action.NAME), START_EDIT);
        view.getActionMap().put(EDIT_IN_PLACE.getValue(Action.NAME), EDIT_IN_PLACE);
        Object recalc = RecalculateAction.INSTANCE.getValue(Action.NAME);
        view.getActionMap().put(recalc, RecalculateAction.INSTANCE);
        view.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), EDIT_IN_PLACE.getValue(Action.NAME));
        view.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0), recalc);
        // F4, bound to ReferenceAction in the sheet's map: outside an edit it repeats the last command
        view.getActionMap().put("ReferenceAction", new AbstractAction("ReferenceAction") {
            public void actionPerformed(ActionEvent e) {
                if (!((CalcSheetView) e.getSource()).isEditing())
                    RepeatAction.INSTANCE.actionPerformed(e);
            }
        });
    }
}
