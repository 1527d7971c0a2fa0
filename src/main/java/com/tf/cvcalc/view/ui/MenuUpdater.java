package com.tf.cvcalc.view.ui;

/** Brings the menus that follow the selection up to date. */
public class MenuUpdater {
    public static com.tf.cvcalc.view.ui.MenuUpdater shared = new MenuUpdater();

    public void update() {
        EditMenuUpdater.INSTANCE.update();
        FormatMenuUpdater.INSTANCE.update();
        com.tf.cvcalc.ctrl.ShapeMenuUpdater.INSTANCE.update();
    }
}
