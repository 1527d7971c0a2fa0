package com.tf.calc.view;

/** The sheet container's open context popup, which a press outside closes first. */
public class MouseController {
    private javax.swing.JPopupMenu popup;

    private boolean nonModal;

    public javax.swing.JPopupMenu getPopup() {
        return popup;
    }

    /** The popup now shown; a non-modal one lets presses on the sheet through. */
    public void setPopup(javax.swing.JPopupMenu popup, boolean nonModal) {
        this.popup = popup;
        this.nonModal = nonModal;
    }

    public boolean isNonModal() {
        return nonModal;
    }
}
