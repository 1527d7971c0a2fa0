/*
 * Defines nothing beyond the edit/clear key it passes to CalcViewAction.
 */
package com.tf.calc.view.action;

public class ClearMenuAction extends CalcViewAction {
    public static final ClearMenuAction INSTANCE = new ClearMenuAction();

    private ClearMenuAction() {
        super("edit/clear");
    }
}
