/*
 * One shared instance whose update just runs UndoMenuUpdater's update.
 */
package com.tf.calc.view.ui;

public class RedoMenuUpdater {
    public static final RedoMenuUpdater INSTANCE = new RedoMenuUpdater();

    public void update() {
        UndoMenuUpdater.INSTANCE.update();
    }
}
