package com.tf.calc.view;

public class SheetTabBar extends javax.swing.JComponent {
    private CalcSheetView view;

    public SheetTabBar(CalcSheetView view) {
        this.view = view;
        setOpaque(true);
        // a press on a tab shows its sheet, a right click its menu; a dragged tab moves its sheet
        java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                int tab = dropBefore = tabAt(e.getX());
                if (tab >= 0 && tab != getSelectedTab())
                    SheetTabBar.this.view.activateSheet(tab);
                if (tab >= 0 && javax.swing.SwingUtilities.isRightMouseButton(e))
                    SheetTabBar.this.view.getPopupHandler().showMenu(CellPopupMenus.SHEET_TAB_MENU, SheetTabBar.this, e.getX(), e.getY());
            }

            public void mouseDragged(java.awt.event.MouseEvent e) {
                if (dropBefore >= 0 && javax.swing.SwingUtilities.isLeftMouseButton(e)) {
                    dropBefore = dropSlot(e.getX());
                    SheetTabBar.this.view.repaint();
                }
            }

            public void mouseReleased(java.awt.event.MouseEvent e) {
                if (dropX < 0)
                    return;
                dropX = -1;
                int at = getSelectedTab();
                if (dropBefore != at && dropBefore != at + 1)
                    com.tf.calc.view.action.MoveSheetAction.move(SheetTabBar.this.view, dropBefore, false);
                SheetTabBar.this.view.repaint();
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** The drop marker's x in the view (-1: no drag); the sheet the dragged one goes before. */
    private int dropX = -1, dropBefore;

    /** The sheet a tab dropped at x goes before; puts the marker at the gap. */
    int dropSlot(int x) {
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        com.tf.cvcalc.doc.Book book = view.getBook();
        int i = 0, left = 4;
        for (; i < book.getSheetCount(); i++) {
            if (((com.tf.calc.doc.CalcSheet) book.getSheet(i)).isSheetHidden())
                continue;
            int w = fm.stringWidth(book.getSheet(i).getName()) + 16;
            if (x < left + w / 2)
                break;
            left += w + 2;
        }
        dropX = javax.swing.SwingUtilities.convertPoint(this, left - 1, 0, view).x;
        return i;
    }

    /** The tab under x, or -1; the tabs are laid out as paintComponent draws them. */
    int tabAt(int x) {
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        com.tf.cvcalc.doc.Book book = view.getBook();
        for (int i = 0, left = 4; i < book.getSheetCount(); i++) {
            if (((com.tf.calc.doc.CalcSheet) book.getSheet(i)).isSheetHidden())
                continue;
            int w = fm.stringWidth(book.getSheet(i).getName()) + 16;
            if (x >= left && x < left + w)
                return i;
            left += w + 2;
        }
        return -1;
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
            int color = ((com.tf.calc.doc.CalcSheet) book.getSheet(i)).getTabColor();
            if (((com.tf.calc.doc.CalcSheet) book.getSheet(i)).isSheetHidden())
                continue;
            String name = book.getSheet(i).getName();
            int w = fm.stringWidth(name) + 16;
            int[] xs = {x, x + 4, x + w - 4, x + w}, ys = {0, h - 2, h - 2, 0};
            g.setColor(i == active ? java.awt.Color.white : getBackground());
            g.fillPolygon(xs, ys, 4);
            if (color >= 0) {
                g.setColor(new java.awt.Color(color));
                g.fillRect(x + 4, h - 6, w - 8, 4);
            }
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
        return dropX >= 0;
    }

    public int getDropMarkerX() {
        return dropX;
    }

    /** Locked while an edit picks references on other sheets, so a tab switch keeps the edit open. */
    private boolean tabLocked;

    public boolean isTabLocked() {
        return tabLocked;
    }

    public void setTabLocked(boolean locked) {
        tabLocked = locked;
    }

    /** The tabs look and act the same while an edit is open; the lock above is what counts. */
    public void setEditMode(boolean editMode) {
    }

    public int getSelectedTab() {
        return view.getBook().getActiveSheetIndex();
    }
}
