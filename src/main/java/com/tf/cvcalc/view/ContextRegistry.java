package com.tf.cvcalc.view;

public class ContextRegistry {
    /** The editor context of the active window; null when there is none. */
    public static com.tf.cvcalc.view.EditorContext getActive() {
        BookWindow w = WindowManager.getActiveWindow();
        return w instanceof EditorContext ? (EditorContext) w : null;
    }
}
