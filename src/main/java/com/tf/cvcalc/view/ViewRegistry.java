package com.tf.cvcalc.view;

/** The sheet view of the active editor window. */
public class ViewRegistry {
    private static Object activeView;

    public static Object getActiveView() {
        return activeView;
    }

    /** Set when an editor window becomes active; null when none is open. */
    public static void setActiveView(Object view) {
        activeView = view;
    }
}
