package com.tf.cvcalc.view;

public class NavigationActions {
    public static final javax.swing.Action PAGE_UP = null;

    public static final javax.swing.Action PAGE_DOWN = null;
}
