package com.tf.common.control;

import javax.swing.Action;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A check-box menu item whose text is its action's "MenuCaption" label (Action.NAME when the
 * action has none) and whose check state follows the action's SELECTED_KEY.
 */
public class TFCheckBoxMenuItem extends javax.swing.JCheckBoxMenuItem {
    private static final String CAPTION = "MenuCaption";

    public TFCheckBoxMenuItem() {
    }

    public TFCheckBoxMenuItem(Action action) {
        super(action);
    }

    protected void configurePropertiesFromAction(Action a) {
        super.configurePropertiesFromAction(a);
        applyCaption(a);
    }

    protected void actionPropertyChanged(Action a, String propertyName) {
        if (Action.NAME.equals(propertyName) || CAPTION.equals(propertyName))
            applyCaption(a);
        else
            super.actionPropertyChanged(a, propertyName);
    }

    private void applyCaption(Action a) {
        if (a == null)
            return;
        Object caption = a.getValue(CAPTION);
        if (caption == null)
            caption = a.getValue(Action.NAME);
        setText(caption == null ? null : caption.toString());
    }
}
