/*
 * Shared action under the key "hidden", adding no behavior of its own to its base class.
 */
package com.tf.calc.view.action;

public class HiddenMenuAction extends CalcViewAction {
    public static final HiddenMenuAction INSTANCE = new HiddenMenuAction();

    private HiddenMenuAction() {
        super("hidden");
    }
}
