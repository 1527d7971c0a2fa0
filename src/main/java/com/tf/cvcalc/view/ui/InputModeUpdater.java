package com.tf.cvcalc.view.ui;

public class InputModeUpdater {
    public static final InputModeUpdater INSTANCE = new InputModeUpdater();

    public void update() {
        // the formula bar's buttons follow the input mode through its own listener
    }
}
