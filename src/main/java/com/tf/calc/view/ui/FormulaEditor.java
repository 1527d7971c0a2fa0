package com.tf.calc.view.ui;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * The cell editor of one pane. Enter commits and moves down, Ctrl+Enter fills the selection,
 * Ctrl+Shift+Enter enters an array, Escape cancels. Its text is the shared input document, so the
 * formula bar shows the same text.
 */
public class FormulaEditor extends CellEditor {
    private final com.tf.calc.view.CalcSheetView container;
    private int row, column;

    public FormulaEditor(com.tf.cvcalc.view.ui.text.TextFieldEditor fieldEditor, com.tf.calc.view.SheetView view, com.tf.calc.view.CalcSheetView container) {
        this.container = container;
        this.listener = container;
        InputMap im = pane.getInputMap(JComponent.WHEN_FOCUSED);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "commitCell");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), "commitSpecial");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "commitArray");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelCell");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "commitTab");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK), "commitShiftTab");
        pane.getActionMap().put("commitCell", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                stopEditing();
            }
        });
        pane.getActionMap().put("commitSpecial", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                commit(true, false);
            }
        });
        pane.getActionMap().put("commitArray", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                commit(true, true);
            }
        });
        pane.getActionMap().put("commitTab", new CommitAndMove(com.tf.cvcalc.view.SheetNavigationActions.tabAction));
        pane.getActionMap().put("commitShiftTab", new CommitAndMove(com.tf.cvcalc.view.SheetNavigationActions.shiftTabAction));
        pane.getActionMap().put("cancelCell", com.tf.calc.view.action.CancelEditAction.INSTANCE);
    }

    public String getFormulaText() {
        return getText();
    }

    /** Commits; when the entry is taken, the active cell moves as Enter does (the edit settings). */
    public void stopEditing() {
        commit();
        if (!container.isEditing())
            com.tf.cvcalc.view.SheetNavigationActions.enterAction.actionPerformed(new ActionEvent(container, ActionEvent.ACTION_PERFORMED, "EnterAction"));
    }

    /** Tab and Shift+Tab: commits, then moves as the key does on the sheet. */
    private class CommitAndMove extends AbstractAction {
        private final javax.swing.Action move;

        CommitAndMove(javax.swing.Action move) {
            this.move = move;
        }

        public void actionPerformed(ActionEvent e) {
            commit();
            if (!container.isEditing())
                move.actionPerformed(new ActionEvent(container, ActionEvent.ACTION_PERFORMED, (String) move.getValue(NAME)));
        }
    }

    /** The number of ( not closed by a ), outside of quoted text. */
    public static int countUnclosedParentheses(String formula) {
        int open = 0;
        boolean quoted = false;
        for (int i = 0; i < formula.length(); i++) {
            char c = formula.charAt(i);
            if (c == '"')
                quoted = !quoted;
            else if (!quoted && c == '(')
                open++;
            else if (!quoted && c == ')' && open > 0)
                open--;
        }
        return open;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public void clear() {
        pane.setText("");
    }

    public void setCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /** TextFormat carries no attributes yet: the editor keeps the document's font. */
    public void setTextFormat(com.tf.cvcalc.base.format.TextFormat format) {
    }

    /** Shared formulas are written out for this cell, so there is nothing to warn about here. */
    public void setSharedWarning(boolean warnShared) {
    }
}
