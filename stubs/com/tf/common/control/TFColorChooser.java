package com.tf.common.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * A grid of colour swatches: the standard colours, then the custom ones; a click selects one.
 */
public class TFColorChooser extends javax.swing.JComponent {
    private static final int SIZE = 14, COLS = 8;

    private int[] standard = new int[0], custom = new int[0];

    private int selected = -1;

    public TFColorChooser() {
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                int i = e.getY() / SIZE * COLS + e.getX() / SIZE;
                if (isEnabled() && e.getX() < COLS * SIZE && i < standard.length + custom.length)
                    setSelectedIndex(i);
            }
        });
    }

    private int rgb(int index) {
        return index < standard.length ? standard[index] : custom[index - standard.length];
    }

    /** The index of the colour among the swatches, -1 when it is none of them. */
    public int getColorIndex(java.awt.Color color) {
        for (int i = 0; i < standard.length + custom.length; i++)
            if ((rgb(i) & 0xffffff) == (color.getRGB() & 0xffffff))
                return i;
        return -1;
    }

    public void setSelectedIndex(int index) {
        int old = selected;
        selected = index;
        repaint();
        firePropertyChange("selectedIndex", old, index);
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** The selected colour, null when none is selected. */
    public Color getSelectedColor() {
        return selected < 0 || selected >= standard.length + custom.length ? null : new Color(rgb(selected));
    }

    public void setStandardColors(int[] rgb) {
        standard = rgb.clone();
        revalidate();
        repaint();
    }

    public void setCustomColors(int[] rgb) {
        custom = rgb.clone();
        revalidate();
        repaint();
    }

    public Dimension getPreferredSize() {
        return new Dimension(COLS * SIZE, Math.max(1, (standard.length + custom.length + COLS - 1) / COLS) * SIZE);
    }

    protected void paintComponent(Graphics g) {
        for (int i = 0; i < standard.length + custom.length; i++) {
            int x = i % COLS * SIZE, y = i / COLS * SIZE;
            g.setColor(new Color(rgb(i)));
            g.fillRect(x + 1, y + 1, SIZE - 2, SIZE - 2);
            g.setColor(i == selected ? Color.black : Color.lightGray);
            g.drawRect(x, y, SIZE - 1, SIZE - 1);
        }
    }
}
