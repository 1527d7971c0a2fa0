/*
 * A Swing abstract action whose two constructors pass straight through to AbstractAction,
 * optionally naming it.
 */
package com.tf.cvcalc.view.ui;

public abstract class BaseAction extends javax.swing.AbstractAction implements javax.swing.Action {
    protected BaseAction() {
    }

    protected BaseAction(String name) {
        super(name);
    }
}
