package com.tf.calc.view.action;

public class InsertCellAction extends com.tf.cvcalc.view.ui.BaseAction implements javax.swing.Action {
    public static InsertCellAction instance;

    public void setVisibleFlag(boolean visible) {
        // pending
    }
}
