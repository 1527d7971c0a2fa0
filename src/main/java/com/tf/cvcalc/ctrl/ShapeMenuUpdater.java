package com.tf.cvcalc.ctrl;

public class ShapeMenuUpdater {
    public static final ShapeMenuUpdater INSTANCE = new ShapeMenuUpdater();

    public void update() {
        // pending
    }
}
