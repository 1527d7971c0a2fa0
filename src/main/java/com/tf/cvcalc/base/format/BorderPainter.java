package com.tf.cvcalc.base.format;

public final class BorderPainter {
    /** Outlines the rectangle dotted as LineDrawer draws lines, in one stroke so XOR corners stay. */
    public static void paintBorder(java.awt.Graphics g, byte lineStyle, byte pattern, java.awt.Color color, int x, int y, int width, int height) {
        g.setColor(color);
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
        java.awt.Stroke old = g2.getStroke();
        g2.setStroke(LineDrawer.dots(lineStyle));
        g2.drawRect(x, y, width, height);
        g2.setStroke(old);
    }

    public static void drawBorder(java.awt.Graphics g, byte lineStyle, byte borderKind, java.awt.Color color, int x, int y, int width, int height) {
        paintBorder(g, lineStyle, borderKind, color, x, y, width, height);
    }
}
