package com.tf.cvcalc.view;

public class ComponentFinder {
    public static java.awt.Component find(java.awt.Container root, String name) {
        // pending
        return null;
    }
}
