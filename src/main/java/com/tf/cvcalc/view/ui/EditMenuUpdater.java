package com.tf.cvcalc.view.ui;

public class EditMenuUpdater {
    public static final EditMenuUpdater INSTANCE = new EditMenuUpdater();

    public void update() {
        // no Edit item keeps a state but Undo and Redo, which UndoMenuUpdater and RedoMenuUpdater follow
    }
}
