package com.tf.cvcalc.view.ui;

import javax.swing.Action;

/**
 * Tool bar toggle of an action that shows a short fixed caption instead of the action's name;
 * its selected state follows the action's SELECTED_KEY.
 */
public class ToolBarToggleButton extends javax.swing.JToggleButton {
    private String caption;

    public ToolBarToggleButton() {
        setHideActionText(true);
        setFocusable(false);
    }

    public void setCaption(String caption) {
        this.caption = caption;
        setText(caption);
    }

    public void setAction(javax.swing.Action a) {
        super.setAction(a);
        // hiding the action's name cleared the text
        setText(caption);
        if (a != null && getToolTipText() == null)
            setToolTipText(CalcAction.getCaption(a));
    }
}
