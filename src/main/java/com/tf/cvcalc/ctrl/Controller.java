package com.tf.cvcalc.ctrl;

public class Controller {
    public static com.tf.cvcalc.ctrl.Controller current;

    public boolean isEditable() {
        // pending
        return false;
    }
}
