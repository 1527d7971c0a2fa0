package com.tf.calc.view.ui;

/**
 * Icons of the formula bar buttons: index 0 normal, 1 rollover, 2 disabled. Until the real
 * images exist, all are the blank tool bar placeholder.
 */
public class FormulaBarIcons {
    public static javax.swing.Icon[] cancelIcons = placeholders();

    public static javax.swing.Icon[] enterIcons = placeholders();

    public static javax.swing.Icon[] functionIcons = placeholders();

    private static javax.swing.Icon[] placeholders() {
        javax.swing.Icon icon = StandardToolBar.getPlaceholderIcon();
        return new javax.swing.Icon[] { icon, icon, icon };
    }
}
