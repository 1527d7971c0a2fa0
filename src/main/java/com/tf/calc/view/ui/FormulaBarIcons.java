package com.tf.calc.view.ui;

public class FormulaBarIcons {
    public static javax.swing.Icon[] cancelIcons;

    public static javax.swing.Icon[] enterIcons;

    public static javax.swing.Icon[] functionIcons;
}
