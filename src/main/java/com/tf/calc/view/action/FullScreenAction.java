package com.tf.calc.view.action;

/** Full screen: the window fills the screen and hides its bars; off, they come back as they were. */
public class FullScreenAction extends CalcViewAction {
    public static final FullScreenAction INSTANCE = new FullScreenAction();
    private boolean barsShown, statusShown;
    private int state;

    private FullScreenAction() {
        super("view/full screen");
        // the check item keeps the key only when the action has it
        putValue(SELECTED_KEY, Boolean.FALSE);
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.CalcFrame f = ViewBars.frame();
        if (f == null)
            return;
        java.awt.Component bars = ViewBars.region(f, java.awt.BorderLayout.NORTH);
        java.awt.Component status = ViewBars.region(f, java.awt.BorderLayout.SOUTH);
        if (ViewBars.isSelected(this)) {
            barsShown = bars.isVisible();
            statusShown = status.isVisible();
            state = f.getExtendedState();
            ViewBars.show(bars, false);
            ViewBars.show(status, false);
            f.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        } else {
            ViewBars.show(bars, barsShown);
            ViewBars.show(status, statusShown);
            f.setExtendedState(state);
        }
    }
}
