package com.tf.cvcalc.view.ui;

public class FormatMenuUpdater {
    public static final FormatMenuUpdater INSTANCE = new FormatMenuUpdater();

    public void update() {
        // the font toggles are the Formatting tool bar's actions, which follow the selection themselves
    }
}
