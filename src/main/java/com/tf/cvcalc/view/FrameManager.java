package com.tf.cvcalc.view;

public final class FrameManager {
    /** The active editor: the focused book window (or applet), else the last one opened. */
    public static com.tf.cvcalc.view.EditorContext getActiveFrame() {
        com.tf.cvcalc.view.BookWindow w = WindowManager.getActiveWindow();
        return w instanceof com.tf.cvcalc.view.EditorContext ? (com.tf.cvcalc.view.EditorContext) w : null;
    }
}
