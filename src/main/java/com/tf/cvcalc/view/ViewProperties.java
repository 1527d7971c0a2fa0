package com.tf.cvcalc.view;

public final class ViewProperties {
    public static boolean isLayoutProperty(String propertyName) {
        // pending
        return false;
    }
}
