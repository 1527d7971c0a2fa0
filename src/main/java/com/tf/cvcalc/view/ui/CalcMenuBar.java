package com.tf.cvcalc.view.ui;

/**
 * Menu bar of the calc editor. addMenu leaves out a menu whose header command is denied.
 */
public class CalcMenuBar extends javax.swing.JMenuBar {
    public CalcMenuBar() {
    }

    public void addMenu(com.tf.cvcalc.view.ui.CalcMenu menu) {
        if (menu.getAction() != null && CalcMenu.getPermission(menu.getAction()) == 2)
            return;
        add(menu);
    }

    public javax.swing.JMenu add(javax.swing.JMenu menu) {
        return super.add(menu);
    }
}
