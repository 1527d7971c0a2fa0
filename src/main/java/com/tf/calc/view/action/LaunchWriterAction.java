/*
 * Menu action that ignores its event and the active view and asks the shared launcher to start the
 * suite's word processor program.
 */
package com.tf.calc.view.action;

public class LaunchWriterAction extends CalcViewAction {
    public static final LaunchWriterAction INSTANCE = new LaunchWriterAction();

    private LaunchWriterAction() {
        super("file/launch/word processor");
    }

    /** Asks the suite to start its word processor. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.common.launcher.AppLauncher.launch(com.tf.common.launcher.AppLauncher.WORD_PROCESSOR);
    }
}
