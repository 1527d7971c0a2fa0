package com.tf.cvcalc.view.ui.text;

public final class DocumentFlags {
    public static boolean needsRefresh(javax.swing.text.StyledDocument doc) {
        // pending
        return false;
    }

    public static void clearRefresh(javax.swing.text.StyledDocument doc) {
        // pending
    }
}
