package com.tf.cvcalc.ctrl;

/** Keeps the menu the user has open, shared by all windows. */
public class MenuSupport {
    public static com.tf.cvcalc.ctrl.MenuSupport instance = new MenuSupport();

    private javax.swing.JMenu activeMenu;

    public void setActiveMenu(javax.swing.JMenu menu) {
        activeMenu = menu;
    }
}
