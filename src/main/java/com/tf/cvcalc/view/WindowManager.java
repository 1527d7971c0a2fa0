package com.tf.cvcalc.view;

public class WindowManager {
    /** The focused book window, else the last one opened; null when there is none. */
    public static com.tf.cvcalc.view.BookWindow getActiveWindow() {
        java.awt.Frame[] frames = java.awt.Frame.getFrames();
        com.tf.cvcalc.view.BookWindow ret = null;
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof com.tf.cvcalc.view.BookWindow) {
                ret = (com.tf.cvcalc.view.BookWindow) frames[i];
                if (frames[i].isActive())
                    break;
            }
        }
        return ret;
    }
}
