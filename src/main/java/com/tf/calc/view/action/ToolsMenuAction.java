/*
 * An action keyed "tools" that adds no behaviour to CalcViewAction.
 */
package com.tf.calc.view.action;

public class ToolsMenuAction extends CalcViewAction {
    public static final ToolsMenuAction INSTANCE = new ToolsMenuAction();

    private ToolsMenuAction() {
        super("tools");
    }
}
