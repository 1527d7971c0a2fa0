package com.tf.cvcalc.view;

public final class FrameManager {
    public static com.tf.cvcalc.view.EditorContext getActiveFrame() {
        // pending
        return null;
    }
}
