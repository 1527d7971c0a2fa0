package com.tf.cvcalc.base.format;

public final class BorderPainter {
    public static void paintBorder(java.awt.Graphics g, byte lineStyle, byte pattern, java.awt.Color color, int x, int y, int width, int height) {
        // pending
    }

    public static void drawBorder(java.awt.Graphics g, byte lineStyle, byte borderKind, java.awt.Color color, int x, int y, int width, int height) {
        // pending
    }
}
