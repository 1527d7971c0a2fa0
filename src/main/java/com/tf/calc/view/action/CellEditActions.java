package com.tf.calc.view.action;

public class CellEditActions {
    public static final javax.swing.Action START_EDIT = null;

    public static boolean messageShowing;

    public static final javax.swing.Action NON_FORMULA_ACTION = null;
}
