package com.tf.calc.view.chart.ui.dlg;

public class WizardPanel extends javax.swing.JPanel {
    public boolean isInputComplete() {
        // pending
        return false;
    }
}
