package com.tf.common.control;

import javax.swing.Action;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A tool bar button of an action: it shows the action's icon, never its name, and takes its
 * tool tip from the action's SHORT_DESCRIPTION or else its "MenuCaption" label.
 */
public class ActionButton extends javax.swing.JButton {
    public ActionButton() {
        setHideActionText(true);
        setFocusable(false);
    }

    public ActionButton(Action action) {
        this();
        setAction(action);
    }

    protected void configurePropertiesFromAction(Action a) {
        super.configurePropertiesFromAction(a);
        if (a != null && getToolTipText() == null) {
            Object tip = a.getValue("MenuCaption");
            if (tip == null)
                tip = a.getValue(Action.NAME);
            String text = tip == null ? null : tip.toString();
            if (text != null && text.endsWith("..."))
                text = text.substring(0, text.length() - 3);
            setToolTipText(text);
        }
    }
}
