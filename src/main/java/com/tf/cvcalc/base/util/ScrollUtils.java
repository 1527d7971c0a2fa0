package com.tf.cvcalc.base.util;

public final class ScrollUtils {
    public static int getOffset(javax.swing.JScrollBar scroll) {
        // pending
        return 0;
    }
}
