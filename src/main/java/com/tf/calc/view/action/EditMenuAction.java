/*
 * Defines nothing beyond the edit key it passes to CalcViewAction.
 */
package com.tf.calc.view.action;

public class EditMenuAction extends CalcViewAction {
    public static final EditMenuAction INSTANCE = new EditMenuAction();

    private EditMenuAction() {
        super("edit");
    }
}
