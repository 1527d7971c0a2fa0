package com.tf.calc.view.action;

/** Undoes the last edit of the active window; its label names that edit. */
public class UndoAction extends CalcViewAction {
    public static final UndoAction INSTANCE = new UndoAction();
    private final String caption = (String) getValue(MENU_CAPTION);

    private UndoAction() {
        super("edit/undo");
    }

    /** The undo history of the active window or applet, or null. */
    public static com.tf.calc.view.undo.CalcUndoManager manager() {
        com.tf.cvcalc.view.BookWindow w = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        return w instanceof com.tf.cvcalc.view.EditorContext ? ((com.tf.cvcalc.view.EditorContext) w).getActiveUndoManager() : null;
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.undo.UndoManager um = manager();
        if (um != null && um.canUndo())
            um.undo();
        // the formatting tool bar shows the cells as the step left them
        view.notifySelection(null, sheet.getSelection());
    }

    /** Shows the names of the edits to undo and redo, and enables the commands. */
    public static void update(javax.swing.undo.UndoManager um) {
        INSTANCE.putValue(MENU_CAPTION, um.canUndo() ? INSTANCE.caption + " " + um.getUndoPresentationName().replaceFirst("^\\S+ ?", "") : INSTANCE.caption);
        INSTANCE.setEnabled(um.canUndo());
        RedoAction.INSTANCE.update(um.canRedo(), um.getRedoPresentationName().replaceFirst("^\\S+ ?", ""));
    }
}
