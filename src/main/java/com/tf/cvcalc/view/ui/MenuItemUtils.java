package com.tf.cvcalc.view.ui;

public class MenuItemUtils {
    /** The captions of this program carry no mnemonic markers, so the item keeps none. */
    public static void applyMnemonic(javax.swing.JMenuItem item) {
    }
}
