package com.tf.cvcalc.view.ui;

import javax.swing.Action;

/**
 * Base of the calc commands. Action.NAME holds the command key ("menu/item"), which is also
 * the permission key and the action-map key; MENU_CAPTION holds the text that menus and tool
 * tips show, taken from the string table under the same key.
 */
public abstract class CalcAction extends BaseAction {
    /** Key of the display label (menu text) of an action. */
    public static final String MENU_CAPTION = "MenuCaption";

    protected CalcAction() {
    }

    protected CalcAction(String key) {
        super(key);
        putValue(MENU_CAPTION, com.tf.calc.doc.CalcStrings.getString(key));
    }

    /** Answers the label of an action: its MENU_CAPTION, else its NAME. */
    public static String getCaption(Action a) {
        if (a == null)
            return null;
        Object caption = a.getValue(MENU_CAPTION);
        if (caption == null)
            caption = a.getValue(Action.NAME);
        return caption == null ? null : caption.toString();
    }

    public void setEnabled(boolean b) {
        super.setEnabled(b);
    }

    public void putValue(String key, Object value) {
        super.putValue(key, value);
    }

    public Object getValue(String key) {
        return super.getValue(key);
    }
}
