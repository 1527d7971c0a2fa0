package com.tf.calc.view.util;

public class MenuItemFactory {
    public static javax.swing.JMenuItem create(com.tf.cvcalc.view.ui.BaseAction action) {
        // pending
        return null;
    }
}
