/*
 * Holds the single View menu action, keyed by the "view" name.
 */
package com.tf.calc.view.action;

public class ViewMenuAction extends CalcViewAction {
    public static final ViewMenuAction INSTANCE = new ViewMenuAction();

    private ViewMenuAction() {
        super("view");
    }
}
