package com.tf.calc.view.util;

/** Makes the popup menu items of actions; an item without action shows nothing. */
public class MenuItemFactory {
    public static javax.swing.JMenuItem create(com.tf.cvcalc.view.ui.BaseAction action) {
        return new com.tf.cvcalc.view.ui.CalcMenuButton(action);
    }
}
