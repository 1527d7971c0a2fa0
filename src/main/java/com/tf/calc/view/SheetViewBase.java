package com.tf.calc.view;

/** Shows a sheet container, which fills it. */
public class SheetViewBase extends javax.swing.JComponent {
    public SheetViewBase(com.tf.cvcalc.view.SheetView source) {
        setLayout(new java.awt.BorderLayout());
        add((java.awt.Component) source);
    }
}
