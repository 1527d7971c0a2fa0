/*
 * An action keyed "format/sheet" that adds no behaviour to CalcViewAction.
 */
package com.tf.calc.view.action;

public class SheetMenuAction extends CalcViewAction {
    public static final SheetMenuAction INSTANCE = new SheetMenuAction();

    private SheetMenuAction() {
        super("format/sheet");
    }
}
