package com.tf.cvcalc.view.ui;

/** A popup menu item of an action; an item with no action shows nothing and does nothing. */
public class CalcMenuButton extends CalcMenuItem {
    public CalcMenuButton(javax.swing.Action action) {
        super(action);
        setVisible(action != null);
    }
}
