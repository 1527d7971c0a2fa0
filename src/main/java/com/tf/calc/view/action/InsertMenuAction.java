/*
 * Shared action for the key "insert", adding no behavior.
 */
package com.tf.calc.view.action;

public class InsertMenuAction extends CalcViewAction {
    public static final InsertMenuAction INSTANCE = new InsertMenuAction();

    private InsertMenuAction() {
        super("insert");
    }
}
