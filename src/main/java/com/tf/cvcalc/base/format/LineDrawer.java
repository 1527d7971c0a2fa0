package com.tf.cvcalc.base.format;

public final class LineDrawer {
    /** Draws a line dotted every style + 1 pixels (pattern: dots per dash group). */
    public static void drawLine(java.awt.Graphics g, byte style, byte pattern, java.awt.Color color, int x1, int y1, int x2, int y2) {
        g.setColor(color);
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
        java.awt.Stroke old = g2.getStroke();
        g2.setStroke(dots(style));
        g2.drawLine(x1, y1, x2, y2);
        g2.setStroke(old);
    }

    /** A 1-pixel stroke of style pixels on, style pixels off. */
    static java.awt.Stroke dots(byte style) {
        return new java.awt.BasicStroke(1, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10, new float[] { style, style }, 0);
    }
}
