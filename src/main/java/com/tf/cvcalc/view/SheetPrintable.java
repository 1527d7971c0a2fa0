package com.tf.cvcalc.view;

/**
 * The printed pages of a sheet: its print area, else its used area, cut into pages that fit the
 * page's printable area, down then across; a manual page break starts a page. Cells are painted
 * as the view paints them, at 100% (a screen pixel is 3/4 of a printer's point), without gridlines.
 */
public class SheetPrintable implements java.awt.print.Printable {
    static final double POINTS_PER_PIXEL = 0.75;

    private final BookView view;

    private final com.tf.calc.doc.CalcSheet sheet;

    private final java.awt.print.PageFormat format;

    /** The cells of each page. */
    private final java.util.ArrayList pages = new java.util.ArrayList();

    /** Pages the sheet of view (a pane showing it) for format. */
    public SheetPrintable(BookView view, java.awt.print.PageFormat format) {
        this.view = view;
        this.sheet = (com.tf.calc.doc.CalcSheet) view.getSheet();
        this.format = format;
        com.tf.cvcalc.doc.RangeGroup area = sheet.getPageSetup().getPrintArea();
        com.tf.cvcalc.doc.CellRange r = area == null ? sheet.getUsedRange()
                : new com.tf.cvcalc.doc.CellRange(area.getFirstRow(), area.getFirstCol(), area.getLastRow(), area.getLastCol());
        if (r == null)
            return;
        float zoom = sheet.getZoom();
        int[] cols = cut(r.getFirstColumn(), r.getLastColumn(), format.getImageableWidth() / POINTS_PER_PIXEL * zoom, false);
        int[] rows = cut(r.getFirstRow(), r.getLastRow(), format.getImageableHeight() / POINTS_PER_PIXEL * zoom, true);
        for (int c = 0; c < cols.length - 1; c++)
            for (int i = 0; i < rows.length - 1; i++)
                pages.add(new com.tf.cvcalc.doc.CellRange(rows[i], cols[c], rows[i + 1] - 1, cols[c + 1] - 1));
    }

    /** The first row (column) of each page from first to last, then last + 1; a page holds one at least. */
    private int[] cut(int first, int last, double extent, boolean rows) {
        java.util.ArrayList starts = new java.util.ArrayList();
        int used = 0;
        for (int i = first; i <= last; i++) {
            int size = size(i, i + 1, rows);
            if (i == first || used + size > extent || sheet.getPageSetup().isBreak(rows, i)) {
                starts.add(Integer.valueOf(i));
                used = 0;
            }
            used += size;
        }
        int[] ret = new int[starts.size() + 1];
        for (int i = 0; i < starts.size(); i++)
            ret[i] = ((Integer) starts.get(i)).intValue();
        ret[starts.size()] = last + 1;
        return ret;
    }

    /** Pixels from row (column) a to b at the sheet's zoom. */
    private int size(int a, int b, boolean rows) {
        return rows ? com.tf.cvcalc.doc.SheetMetrics.getRowOffset(a, b, 0, sheet, sheet.getZoom())
                : com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(a, b, 0, sheet, sheet.getZoom());
    }

    public int getPageCount() {
        return pages.size();
    }

    /** The cells of a page. */
    public com.tf.cvcalc.doc.CellRange getPage(int index) {
        return (com.tf.cvcalc.doc.CellRange) pages.get(index);
    }

    public java.awt.print.PageFormat getPageFormat() {
        return format;
    }

    public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int index) {
        if (index < 0 || index >= pages.size())
            return NO_SUCH_PAGE;
        com.tf.cvcalc.doc.CellRange page = getPage(index);
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        double scale = POINTS_PER_PIXEL / sheet.getZoom();
        g2.scale(scale, scale);
        int width = size(page.getFirstColumn(), page.getLastColumn() + 1, false);
        int height = size(page.getFirstRow(), page.getLastRow() + 1, true);
        g2.clipRect(0, 0, width, height);
        // as paintSheet: a merged area is one cell, painted once from its first cell
        com.tf.cvcalc.doc.MergedCells merges = sheet.getMergedCells();
        java.util.Set done = new java.util.HashSet();
        for (int row = page.getFirstRow(); row <= page.getLastRow(); row++) {
            for (int col = page.getFirstColumn(); col <= page.getLastColumn(); col++) {
                com.tf.cvcalc.doc.CellRange m = merges.getMergeAt(row, col);
                if (m != null && !done.add(m))
                    continue;
                int r1 = m == null ? row : m.getFirstRow(), c1 = m == null ? col : m.getFirstColumn();
                int r2 = m == null ? row : m.getLastRow(), c2 = m == null ? col : m.getLastColumn();
                int x = size(page.getFirstColumn(), c1, false), y = size(page.getFirstRow(), r1, true);
                java.awt.Rectangle b = new java.awt.Rectangle(x, y, size(c1, c2 + 1, false), size(r1, r2 + 1, true));
                if (b.width > 0 && b.height > 0)
                    view.paintCell(g2, r1, c1, b, m != null);
            }
        }
        g2.dispose();
        return PAGE_EXISTS;
    }

    /** Page index drawn on a white image of the page's size, at scale pixels a point. */
    public java.awt.image.BufferedImage renderPage(int index, double scale) {
        int w = (int) Math.ceil(format.getWidth() * scale), h = (int) Math.ceil(format.getHeight() * scale);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, w, h);
        g.scale(scale, scale);
        print(g, format, index);
        g.dispose();
        return img;
    }
}
