package com.tf.cvcalc.view.ui;

public class MenuUpdater {
    public static com.tf.cvcalc.view.ui.MenuUpdater shared;

    public void update() {
        // pending
    }
}
