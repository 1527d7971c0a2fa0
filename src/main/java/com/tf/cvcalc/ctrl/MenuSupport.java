package com.tf.cvcalc.ctrl;

public class MenuSupport {
    public static com.tf.cvcalc.ctrl.MenuSupport instance;

    public void setActiveMenu(javax.swing.JMenu menu) {
        // pending
    }
}
