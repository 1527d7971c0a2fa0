package com.tf.cvcalc.view.ui;

public class EditMenuUpdater {
    public static final EditMenuUpdater INSTANCE = new EditMenuUpdater();

    public void update() {
        // pending
    }
}
