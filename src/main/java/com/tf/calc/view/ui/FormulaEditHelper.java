package com.tf.calc.view.ui;

public class FormulaEditHelper {
    public static FormulaEditHelper instance;

    public void update() {
        // pending
    }
}
