package com.tf.cvcalc.view.ui;

public class InputModeUpdater {
    public static final InputModeUpdater INSTANCE = new InputModeUpdater();

    public void update() {
        // pending
    }
}
