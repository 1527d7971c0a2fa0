package com.tf.cvcalc.view.ui;

public class FormatMenuUpdater {
    public static final FormatMenuUpdater INSTANCE = new FormatMenuUpdater();

    public void update() {
        // pending
    }
}
