package com.tf.calc.view.ui;

public class InsertMenuUpdater {
    public static final InsertMenuUpdater INSTANCE = new InsertMenuUpdater();

    public void update() {
        // no Insert item keeps a state that follows the input mode
    }
}
