package com.tf.drawing;

import java.awt.Rectangle;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetMetrics;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Ties a shape to two cells: the top left and bottom right cells with pixel offsets (at 100%)
 * into them, so the shape moves and stretches with its rows and columns.
 */
public class ShapeAnchor {
    public int col1, dx1, row1, dy1, col2, dx2, row2, dy2;

    public ShapeAnchor(int col1, int dx1, int row1, int dy1, int col2, int dx2, int row2, int dy2) {
        this.col1 = col1; this.dx1 = dx1; this.row1 = row1; this.dy1 = dy1;
        this.col2 = col2; this.dx2 = dx2; this.row2 = row2; this.dy2 = dy2;
    }

    /** Bounds in pixels, measured from the top left of the given first cell at the zoom. */
    public Rectangle getBounds(Sheet sheet, int firstCol, int firstRow, float zoom) {
        int x1 = SheetMetrics.getColumnOffset(firstCol, col1, Math.round(dx1 * zoom), sheet, zoom);
        int y1 = SheetMetrics.getRowOffset(firstRow, row1, Math.round(dy1 * zoom), sheet, zoom);
        int x2 = SheetMetrics.getColumnOffset(firstCol, col2, Math.round(dx2 * zoom), sheet, zoom);
        int y2 = SheetMetrics.getRowOffset(firstRow, row2, Math.round(dy2 * zoom), sheet, zoom);
        return new Rectangle(x1, y1, Math.max(1, x2 - x1), Math.max(1, y2 - y1));
    }

    /** The anchor of view bounds measured like getBounds. */
    public static ShapeAnchor create(Sheet sheet, Rectangle r, int firstCol, int firstRow, float zoom) {
        int[] a = locate(sheet, firstCol, r.x, zoom, false), b = locate(sheet, firstRow, r.y, zoom, true);
        int[] c = locate(sheet, firstCol, r.x + r.width, zoom, false), d = locate(sheet, firstRow, r.y + r.height, zoom, true);
        return new ShapeAnchor(a[0], a[1], b[0], b[1], c[0], c[1], d[0], d[1]);
    }

    /** {cell, offset at 100%} of a pixel position counted from the first cell. */
    private static int[] locate(Sheet sheet, int first, int pos, float zoom, boolean rows) {
        int cell = first, start = 0;
        while (pos < start && cell > 0) {
            cell--;
            start -= size(sheet, cell, zoom, rows);
        }
        for (int size; pos >= start + (size = size(sheet, cell, zoom, rows)) && cell < (rows ? CellRange.MAX_ROW : CellRange.MAX_COLUMN); cell++)
            start += size;
        return new int[] {cell, Math.max(0, Math.round((pos - start) / zoom))};
    }

    private static int size(Sheet sheet, int cell, float zoom, boolean rows) {
        return rows ? SheetMetrics.getRowOffset(cell, cell + 1, 0, sheet, zoom) : SheetMetrics.getColumnOffset(cell, cell + 1, 0, sheet, zoom);
    }

    public boolean equals(Object o) {
        return o instanceof ShapeAnchor && java.util.Arrays.equals(values(), ((ShapeAnchor) o).values());
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    private int[] values() {
        return new int[] {col1, dx1, row1, dy1, col2, dx2, row2, dy2};
    }

    public ShapeAnchor copy() {
        return new ShapeAnchor(col1, dx1, row1, dy1, col2, dx2, row2, dy2);
    }
}
