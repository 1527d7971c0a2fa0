package com.tf.calc.view.ui;

public class UndoMenuUpdater {
    public static final UndoMenuUpdater INSTANCE = new UndoMenuUpdater();

    public void update() {
        // pending
    }
}
