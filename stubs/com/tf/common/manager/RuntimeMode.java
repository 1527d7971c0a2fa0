package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The program runs standalone unless an applet host has started the editor (CalcApplet.init).
 */
public class RuntimeMode {
    private static boolean applet;

    /** Set when the editor runs as an applet in a page. */
    public static void setApplet(boolean b) {
        applet = b;
    }

    public static boolean isApplet() {
        return applet;
    }

    public static boolean isStandalone() {
        return !applet;
    }
}
