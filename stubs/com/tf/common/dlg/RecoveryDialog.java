package com.tf.common.dlg;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class RecoveryDialog extends javax.swing.JDialog {
    public RecoveryDialog(javax.swing.JFrame owner) {
        // pending
    }

    public void setFiles(String[] paths) {
        // pending
    }

    public void setActionListener(java.awt.event.ActionListener l) {
        // pending
    }

    public String[] getSelectedFiles() {
        // pending
        return null;
    }

    public void setLocationRelativeTo(java.awt.Component c) {
        // pending
    }

    public void pack() {
        // pending
    }

    public void setVisible(boolean b) {
        // pending
    }

    public void dispose() {
        // pending
    }
}
