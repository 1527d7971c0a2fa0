/*
 * Defines nothing beyond the format/column key it passes to CalcViewAction.
 */
package com.tf.calc.view.action;

public class ColumnMenuAction extends CalcViewAction {
    public static final ColumnMenuAction INSTANCE = new ColumnMenuAction();

    private ColumnMenuAction() {
        super("format/column");
    }
}
