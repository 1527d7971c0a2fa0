package com.tf.calc.view.ui;

public class CalcProperties {
    public static java.util.Map getDefaults() {
        // pending
        return null;
    }
}
