package com.tf.cvcalc.view;

/** Opens the cell editor where an edit starts. */
public class EditNotifier {
    /**
     * position: a com.tf.calc.view.EditPosition; its pane shows the editor on the cell. The editor
     * takes the focus unless a text component (the formula bar) has it.
     */
    public void fireEditStarted(Object position) {
        com.tf.calc.view.EditPosition p = (com.tf.calc.view.EditPosition) position;
        if (p.view == null)
            return;
        p.view.showEditorAt(p.row, p.col, null, false);
        if (!(java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() instanceof javax.swing.text.JTextComponent))
            p.view.getCellEditor().requestFocus();
    }
}
