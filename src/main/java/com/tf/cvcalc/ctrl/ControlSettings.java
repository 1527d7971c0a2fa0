package com.tf.cvcalc.ctrl;

public class ControlSettings {
    public static com.tf.cvcalc.ctrl.ControlSettings instance;

    public boolean isEmbedded() {
        // pending
        return false;
    }
}
