package com.tf.calc.view.action;

public class DeleteCellAction extends com.tf.cvcalc.view.ui.BaseAction implements javax.swing.Action {
    public static DeleteCellAction instance;

    public void setVisibleFlag(boolean visible) {
        // pending
    }
}
