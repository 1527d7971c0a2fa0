/*
 * An action keyed "format/row" that adds no behaviour to CalcViewAction.
 */
package com.tf.calc.view.action;

public class RowMenuAction extends CalcViewAction {
    public static final RowMenuAction INSTANCE = new RowMenuAction();

    private RowMenuAction() {
        super("format/row");
    }
}
