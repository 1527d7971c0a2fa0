package com.tf.calc.view.ui;

public class RibbonBar extends javax.swing.JComponent {
    public RibbonBar(com.tf.calc.view.CalcViewHost host, com.tf.calc.view.FormulaBar formulaBar) {
        // pending
    }

    public void dispose() {
        // pending
    }

    public void setVisible(boolean b) {
        // pending
    }
}
