package com.tf.cvcalc.ctrl;

public class ControlSettings {
    public static com.tf.cvcalc.ctrl.ControlSettings instance = new ControlSettings();

    /** Embedded in a page: the applet. */
    public boolean isEmbedded() {
        return com.tf.common.manager.RuntimeMode.isApplet();
    }
}
