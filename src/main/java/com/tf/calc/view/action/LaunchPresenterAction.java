/*
 * Menu action that ignores its event and the active view and asks the shared launcher to start the
 * suite's presentation program.
 */
package com.tf.calc.view.action;

public class LaunchPresenterAction extends CalcViewAction {
    public static final LaunchPresenterAction INSTANCE = new LaunchPresenterAction();

    private LaunchPresenterAction() {
        super("file/launch/presentation");
    }

    /** Asks the suite to start its presentation program. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.common.launcher.AppLauncher.launch(com.tf.common.launcher.AppLauncher.PRESENTATION);
    }
}
