/*
 * Shared action under the key "insert/drawing", with no behavior of its own.
 */
package com.tf.calc.view.action;

public class InsertDrawingMenuAction extends CalcViewAction {
    public static final InsertDrawingMenuAction INSTANCE = new InsertDrawingMenuAction();

    private InsertDrawingMenuAction() {
        super("insert/drawing");
    }
}
