package com.tf.calc.view;

public class MouseController {
    public javax.swing.JPopupMenu getPopup() {
        // pending
        return null;
    }

    public boolean isNonModal() {
        // pending
        return false;
    }
}
