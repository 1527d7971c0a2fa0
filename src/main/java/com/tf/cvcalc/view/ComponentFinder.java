package com.tf.cvcalc.view;

public class ComponentFinder {
    /** The component of the given name under root (root included), or null. */
    public static java.awt.Component find(java.awt.Container root, String name) {
        return ViewUtil.findComponent(root, name);
    }
}
