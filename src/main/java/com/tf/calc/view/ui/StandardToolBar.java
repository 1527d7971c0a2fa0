package com.tf.calc.view.ui;

public class StandardToolBar extends javax.swing.JToolBar {
    public StandardToolBar(String name) {
        // pending
    }

    public void addButton(int kind, javax.swing.Action action) {
        // pending
    }

    public void addActionButton(int kind, javax.swing.Action action) {
        // pending
    }

    public void addComponent(javax.swing.Action action, javax.swing.JComponent component) {
        // pending
    }

    public void addSeparator() {
        // pending
    }

    public java.awt.Component add(java.awt.Component c) {
        // pending
        return null;
    }
}
