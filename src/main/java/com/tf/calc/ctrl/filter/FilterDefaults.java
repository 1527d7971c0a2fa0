package com.tf.calc.ctrl.filter;

public class FilterDefaults {
    public static Object createDefaultStyles() {
        // pending
        return null;
    }
}
