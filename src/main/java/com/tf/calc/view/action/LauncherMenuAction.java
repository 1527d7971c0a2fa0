/*
 * Action holding the file/launch key, adding no behaviour to its base class.
 */
package com.tf.calc.view.action;

public class LauncherMenuAction extends CalcViewAction {
    public static final LauncherMenuAction INSTANCE = new LauncherMenuAction();

    private LauncherMenuAction() {
        super("file/launch");
    }
}
