package com.tf.calc.view;

public class SheetTabBar extends javax.swing.JComponent {
    private CalcSheetView view;

    public SheetTabBar(CalcSheetView view) {
        this.view = view;
        setOpaque(true);
        // pending: the mouse (switch, rename, drag of tabs)
    }

    public void refreshTabs() {
        repaint();
    }

    /** Paints one tab per sheet, left to right; the active tab is white and joins the sheet above. */
    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(new java.awt.Color(0xe4, 0xe4, 0xe4));
        g.fillRect(0, 0, getWidth(), getHeight());
        com.tf.cvcalc.doc.Book book = view.getBook();
        int active = getSelectedTab(), x = 4, h = getHeight();
        java.awt.FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < book.getSheetCount(); i++) {
            String name = book.getSheet(i).getName();
            int w = fm.stringWidth(name) + 16;
            int[] xs = {x, x + 4, x + w - 4, x + w}, ys = {0, h - 2, h - 2, 0};
            g.setColor(i == active ? java.awt.Color.white : getBackground());
            g.fillPolygon(xs, ys, 4);
            g.setColor(java.awt.Color.gray);
            g.drawPolyline(xs, ys, 4);
            g.setColor(java.awt.Color.black);
            g.setFont(i == active ? getFont().deriveFont(java.awt.Font.BOLD) : getFont());
            g.drawString(name, x + 8, (h + fm.getAscent() - fm.getDescent()) / 2);
            g.setFont(getFont());
            x += w + 2;
        }
        g.setColor(java.awt.Color.gray);
        g.drawLine(0, 0, getWidth(), 0);
    }

    public boolean isDropMarkerVisible() {
        // pending
        return false;
    }

    public int getDropMarkerX() {
        // pending
        return 0;
    }

    public boolean isTabLocked() {
        // pending
        return false;
    }

    public void setTabLocked(boolean locked) {
        // pending
    }

    public void setEditMode(boolean editMode) {
        // pending
    }

    public int getSelectedTab() {
        return view.getBook().getActiveSheetIndex();
    }
}
