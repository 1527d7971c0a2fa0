/*
 * An action keyed "tools/options" that adds no behaviour to CalcViewAction.
 */
package com.tf.calc.view.action;

public class SettingsMenuAction extends CalcViewAction {
    public static final SettingsMenuAction INSTANCE = new SettingsMenuAction();

    private SettingsMenuAction() {
        super("tools/options");
    }
}
