package com.tf.cvcalc.view.ui;

/** A popup menu item of an action, labelled with its caption; with no action it is not shown. */
public class CalcMenuButton extends javax.swing.JMenuItem {
    public CalcMenuButton(javax.swing.Action action) {
        super(action);
        setVisible(action != null);
        if (action != null)
            setText(CalcAction.getCaption(action));
    }
}
