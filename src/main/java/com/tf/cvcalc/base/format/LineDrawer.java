package com.tf.cvcalc.base.format;

public final class LineDrawer {
    public static void drawLine(java.awt.Graphics g, byte style, byte pattern, java.awt.Color color, int x1, int y1, int x2, int y2) {
        // pending
    }
}
