package com.tf.calc.view.ui;

public class UndoMenuUpdater {
    public static final UndoMenuUpdater INSTANCE = new UndoMenuUpdater();

    /** Names the edits to undo and redo in both commands. */
    public void update() {
        com.tf.calc.view.undo.CalcUndoManager um = com.tf.calc.view.action.UndoAction.manager();
        if (um != null)
            com.tf.calc.view.action.UndoAction.update(um);
    }
}
