package com.tf.calc.view;

public class SheetHeaderPanel extends javax.swing.JComponent {
    public SheetHeaderPanel(CalcSheetView view) {
        setOpaque(true);
        setBackground(new java.awt.Color(0xee, 0xee, 0xee));
        // pending: the mouse (select all, outline levels)
    }

    /** The header corner: header background framed like the headers. */
    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(java.awt.Color.gray);
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
        g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
    }
}
