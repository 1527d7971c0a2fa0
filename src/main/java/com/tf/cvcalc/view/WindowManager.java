package com.tf.cvcalc.view;

public class WindowManager {
    /** The focused book window, else the last one opened; null when there is none. */
    public static com.tf.cvcalc.view.BookWindow getActiveWindow() {
        java.awt.Frame[] frames = java.awt.Frame.getFrames();
        com.tf.cvcalc.view.BookWindow ret = null;
        for (int i = 0; i < frames.length; i++) {
            // a closed (disposed) window stays in the list until it is collected
            if (!frames[i].isDisplayable())
                continue;
            Object w = frames[i];
            // an applet's host frame holds the applet, which is the book window
            if (!(w instanceof com.tf.cvcalc.view.BookWindow) && w instanceof javax.swing.RootPaneContainer
                    && ((javax.swing.RootPaneContainer) w).getContentPane().getComponentCount() == 1)
                w = ((javax.swing.RootPaneContainer) w).getContentPane().getComponent(0);
            if (w instanceof com.tf.cvcalc.view.BookWindow) {
                ret = (com.tf.cvcalc.view.BookWindow) w;
                if (frames[i].isActive())
                    break;
            }
        }
        return ret;
    }
}
