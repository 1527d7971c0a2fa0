package com.tf.calc.view;

public class SheetActionMap {
    public static final javax.swing.ActionMap ACTIONS = null;
}
