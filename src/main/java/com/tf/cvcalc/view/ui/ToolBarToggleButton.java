package com.tf.cvcalc.view.ui;

public class ToolBarToggleButton extends javax.swing.JToggleButton {
    public ToolBarToggleButton() {
        // pending
    }

    public void setCaption(String caption) {
        // pending
    }

    public void setAction(javax.swing.Action a) {
        // pending
    }
}
