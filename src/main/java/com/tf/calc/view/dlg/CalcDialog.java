package com.tf.calc.view.dlg;

public class CalcDialog extends javax.swing.JDialog {
    public CalcDialog(boolean flag1, com.tf.calc.view.CalcEditorContext owner, boolean flag2) {
        // pending
    }

    public boolean isDetached() {
        // pending
        return false;
    }

    public void refresh() {
        // pending
    }
}
