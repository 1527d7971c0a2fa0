package com.tf.cvcalc.ctrl;

public class ShapeMenuUpdater {
    public static final ShapeMenuUpdater INSTANCE = new ShapeMenuUpdater();

    public void update() {
        // no menu item keeps a state that follows the shape selection: shape commands look at it when run
    }
}
