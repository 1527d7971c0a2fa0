/*
 * Defines nothing beyond the data key it passes to CalcViewAction.
 */
package com.tf.calc.view.action;

public class DataMenuAction extends CalcViewAction {
    public static final DataMenuAction INSTANCE = new DataMenuAction();

    private DataMenuAction() {
        super("data");
    }
}
