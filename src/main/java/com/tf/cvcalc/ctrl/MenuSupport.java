package com.tf.cvcalc.ctrl;

/** Told of the menu the user has open, shared by all windows. */
public class MenuSupport {
    public static com.tf.cvcalc.ctrl.MenuSupport instance = new MenuSupport();

    /** Nothing reads the open menu, so none is kept. */
    public void setActiveMenu(javax.swing.JMenu menu) {
    }
}
