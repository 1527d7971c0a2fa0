package com.tf.calc.view.ui;

/** The bar shown and hidden with the formula bar; it holds no commands of its own. */
public class RibbonBar extends javax.swing.JComponent {
    public RibbonBar(com.tf.calc.view.CalcViewHost host, com.tf.calc.view.FormulaBar formulaBar) {
    }

    /** Leaves the container it was added to. */
    public void dispose() {
        if (getParent() != null)
            getParent().remove(this);
    }
}
