package com.tf.cvcalc.view.ui;

public class MenuItemUtils {
    public static void applyMnemonic(javax.swing.JMenuItem item) {
        // pending
    }
}
