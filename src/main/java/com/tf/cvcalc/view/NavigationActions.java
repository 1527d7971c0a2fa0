package com.tf.cvcalc.view;

public class NavigationActions {
    /** Scrolls the active pane a page up and moves the active cell with it; the input maps bind its name. */
    public static final javax.swing.Action PAGE_UP = new SheetNavigationActions.Nav("pageUp", SheetNavigationActions.PAGE, -1, 0, false);

    public static final javax.swing.Action PAGE_DOWN = new SheetNavigationActions.Nav("pageDown", SheetNavigationActions.PAGE, 1, 0, false);
}
