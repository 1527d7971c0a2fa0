package com.tf.cvcalc.view.ui;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Menu item of a calc command. Its text is the action's label (CalcAction.MENU_CAPTION), not
 * the command key in Action.NAME, and it follows later changes of that label unless keepText
 * fixed the text.
 */
public class CalcMenuItem extends javax.swing.JMenuItem {
    private static final String KEEP_TEXT = "CalcMenuItem.keepText";

    public CalcMenuItem() {
    }

    public CalcMenuItem(Action action) {
        super(action);
    }

    /** Keeps the item's current text: label changes of its action no longer change it. */
    public static void keepText(com.tf.cvcalc.view.ui.CalcMenuItem item) {
        item.putClientProperty(KEEP_TEXT, Boolean.TRUE);
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setAction(javax.swing.Action a) {
        super.setAction(a);
    }

    protected void configurePropertiesFromAction(Action a) {
        super.configurePropertiesFromAction(a);
        applyCaption(this, a);
    }

    protected void actionPropertyChanged(Action a, String propertyName) {
        if (Action.NAME.equals(propertyName) || CalcAction.MENU_CAPTION.equals(propertyName))
            applyCaption(this, a);
        else
            super.actionPropertyChanged(a, propertyName);
    }

    /** Sets the text of a menu item from the label of its action. */
    static void applyCaption(JMenuItem item, Action a) {
        if (a != null && item.getClientProperty(KEEP_TEXT) == null)
            item.setText(CalcAction.getCaption(a));
    }
}
