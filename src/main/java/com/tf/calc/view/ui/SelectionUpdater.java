/*
 * One shared instance whose update only runs the shared MenuUpdater's update.
 */
package com.tf.calc.view.ui;

public class SelectionUpdater {
    public static final SelectionUpdater INSTANCE = new SelectionUpdater();

    public void update() {
        com.tf.cvcalc.view.ui.MenuUpdater.shared.update();
    }
}
