package com.tf.calc.view.action;

/** Redoes the last undone edit; its label names that edit. */
public class RedoAction extends CalcViewAction {
    public static final RedoAction INSTANCE = new RedoAction();
    private final String caption = (String) getValue(MENU_CAPTION);

    private RedoAction() {
        super("edit/redo");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.undo.UndoManager um = UndoAction.manager();
        if (um != null && um.canRedo())
            um.redo();
        // the formatting tool bar shows the cells as the step left them
        view.notifySelection(null, sheet.getSelection());
    }

    void update(boolean enabled, String name) {
        putValue(MENU_CAPTION, enabled ? caption + " " + name : caption);
        setEnabled(enabled);
    }
}
