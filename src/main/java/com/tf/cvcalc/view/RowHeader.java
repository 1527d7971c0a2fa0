/*
 * Paints the row-number strip beside a sheet pane. It fills its background, then walks the rows
 * from the pane's first visible row, drawing each number centred in the band between two rows' y
 * positions and shading the selection's active row. It stops once it passes its own height or the
 * last row. The label font scales with the sheet's zoom, and the same font sets the preferred
 * size. Mouse handling comes from createMouseHandler for subclasses to supply, and the pane must
 * be a BookView.
 */
package com.tf.cvcalc.view;

public class RowHeader extends javax.swing.JComponent {
    public RowHeader(com.tf.cvcalc.view.SheetPane pane) {
        this.pane = pane;
        setOpaque(true);
        setBackground(HEADER_COLOR);
        // This runs inside the constructor, so an override runs before its subclass's fields are
        // set; a null handler leaves the header with no mouse listeners.
        HeaderMouseHandler h = createMouseHandler();
        if (h != null) {
            addMouseListener(h);
            addMouseMotionListener(h);
        }
    }

    static final java.awt.Color HEADER_COLOR = new java.awt.Color(0xee, 0xee, 0xee);

    static final java.awt.Color ACTIVE_COLOR = new java.awt.Color(0xcc, 0xd8, 0xee);

    /** Wide enough for the largest row number. */
    public java.awt.Dimension getPreferredSize() {
        java.awt.FontMetrics fm = getFontMetrics(labelFont(this, pane));
        // The width fits five digits plus 8 pixels of padding, and the height fits one line of
        // text plus 4.
        return new java.awt.Dimension(fm.stringWidth("00000") + 8, fm.getHeight() + 4);
    }

    /** The header's font scaled by the zoom of the pane's sheet: the labels' font. */
    public static java.awt.Font labelFont(javax.swing.JComponent header, SheetPane pane) {
        // With no sheet the header's font is used unscaled; otherwise the size is multiplied by
        // the zoom, so 12pt at zoom 1.5 gives 18pt.
        com.tf.cvcalc.doc.Sheet sheet = ((BookView) pane).getSheet();
        return sheet == null ? header.getFont() : header.getFont().deriveFont(header.getFont().getSize2D() * sheet.getZoom());
    }

    /** Paints the numbers of the pane's visible rows, the active one marked. */
    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        BookView view = (BookView) pane;
        com.tf.cvcalc.doc.Sheet sheet = view.getSheet();
        if (sheet == null)
            return;
        com.tf.cvcalc.doc.RangeList sel = sheet.getSelection();
        // -1 matches no row, so without a selection no row is shaded.
        int active = sel == null ? -1 : sel.getActiveRow();
        int row = getFirstVisibleRow(), y = 0, w = getWidth();
        g.setFont(labelFont(this, pane));
        java.awt.FontMetrics fm = g.getFontMetrics();
        while (y < getHeight() && row <= com.tf.cvcalc.doc.CellRange.MAX_ROW) {
            // The next row's y is this row's bottom edge; a hidden row has next equal to y, so it
            // draws nothing but is still counted.
            int next = view.getRowY(row + 1);
            if (next > y) {
                if (row == active) {
                    g.setColor(ACTIVE_COLOR);
                    g.fillRect(0, y, w, next - y);
                }
                g.setColor(java.awt.Color.gray);
                g.drawLine(0, next - 1, w, next - 1);
                g.setColor(java.awt.Color.black);
                String s = String.valueOf(row + 1);
                // The baseline centres the ascent in the band: with y 0, next 20 and ascent 12, it
                // is 20 - 1 - (20 - 0 - 12) / 2 - 1 = 14.
                g.drawString(s, (w - fm.stringWidth(s)) / 2, next - 1 - (next - y - fm.getAscent()) / 2 - 1);
            }
            y = next;
            row++;
        }
        g.setColor(java.awt.Color.gray);
        g.drawLine(w - 1, 0, w - 1, getHeight());
    }

    protected com.tf.cvcalc.view.SheetPane pane;

    protected int state;

    /** The handler of this header's mouse; the plain header has none. */
    protected com.tf.cvcalc.view.HeaderMouseHandler createMouseHandler() {
        return null;
    }

    public int getFirstVisibleRow() {
        // Rows start where the pane's rows start, so the header scrolls with it.
        return ((BookView) pane).getFirstVisibleRow();
    }
}
