package com.tf.calc.view.dlg;

/** The reference dialog of a window; it holds no content of its own yet. */
public class CalcDialog extends javax.swing.JDialog {
    private final boolean detached;

    public CalcDialog(boolean modal, com.tf.calc.view.CalcEditorContext owner, boolean detached) {
        super((java.awt.Frame) owner, modal);
        this.detached = detached;
    }

    public boolean isDetached() {
        return detached;
    }

    public void refresh() {
        validate();
        repaint();
    }
}
