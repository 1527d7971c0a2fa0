package com.tf.calc.doc;

import com.tf.cvcalc.doc.Cell;
import com.tf.cvcalc.doc.CellRange;

/**
 * Inserts or deletes the cells of a range: the cells after it move down (right) by its size, or
 * up (left) into it; whole rows (columns) take their heights (widths) along, and the references of
 * every formula and chart of the book follow.
 */
final class CellShift {
    private CellShift() {
    }

    /** down: rows move (else columns); insert: make room (else delete the range). */
    static void apply(CalcSheet sheet, CellRange range, boolean down, boolean insert) {
        int at = down ? range.getFirstRow() : range.getFirstColumn();
        int n = down ? range.getRowCount() : range.getColumnCount();
        int first = down ? range.getFirstColumn() : range.getFirstRow();
        int last = down ? range.getLastColumn() : range.getLastRow();
        int max = down ? CellRange.MAX_ROW : CellRange.MAX_COLUMN;
        int end = down ? sheet.getLastRowIndex() : CellRange.MAX_COLUMN;
        if (!down)
            last = Math.min(last, sheet.getLastRowIndex());
        if (insert) {
            for (int i = end; i >= at; i--)
                for (int j = first; j <= last; j++)
                    move(sheet, down, i, j, i + n <= max ? i + n : -1);
        } else {
            for (int i = at; i <= end; i++)
                for (int j = first; j <= last; j++)
                    move(sheet, down, i, j, i >= at + n ? i - n : -1);
        }
        if (down && range.spansAllColumns())
            shiftRows(sheet, at, insert ? n : -n, end);
        if (!down && range.spansAllRows())
            ((CalcColumnInfoList) sheet.getColumnWidths()).shift(at, insert ? n : -n);
        if (down ? range.spansAllColumns() : range.spansAllRows())
            shiftAnchors(sheet.getDrawingContainer().getShapes(), down, at, insert ? n : -n, max);
        com.tf.cvcalc.doc.Book book = sheet.getBook();
        java.util.List charts = CalcChartModel.charts(book);
        for (int i = 0; i < charts.size(); i++)
            if (charts.get(i) instanceof CalcChartModel)
                ((CalcChartModel) charts.get(i)).shift(sheet, down, at, insert ? n : -n, first, down ? range.getLastColumn() : range.getLastRow());
        for (int s = 0; s < book.getSheetCount(); s++) {
            CalcSheet other = (CalcSheet) book.getSheet(s);
            int[][] cells = other.getFormulaCells();
            for (int k = 0; k < cells.length; k++) {
                Cell cell = other.getStoredCell(cells[k][0], cells[k][1]);
                cell.setFormula(com.tf.calc.doc.formula.FormulaEngine.adjust((byte[]) cell.getFormula(), s,
                        sheet.getSheetIndex(), down, at, insert ? n : -n, first, down ? range.getLastColumn() : range.getLastRow()));
            }
        }
        sheet.recalculate();
    }

    /** Moves a cell (i along the shift, j across it) to index to; -1 drops it. */
    private static void move(CalcSheet sheet, boolean down, int i, int j, int to) {
        int row = down ? i : j, col = down ? j : i;
        Cell cell = sheet.getStoredCell(row, col);
        if (cell == null)
            return;
        sheet.removeCell(row, col);
        if (to < 0)
            return;
        sheet.getOrCreateCell(down ? to : row, down ? col : to).copyFrom(cell);
    }

    /**
     * Moves the shapes (grouped ones too) anchored from at on by count rows (columns); an edge in
     * deleted rows (columns) goes to where they were.
     */
    private static void shiftAnchors(com.tf.drawing.ShapeList shapes, boolean down, int at, int count, int max) {
        for (int i = 0; i < shapes.size(); i++) {
            com.tf.drawing.Shape s = shapes.get(i);
            com.tf.drawing.ShapeAnchor a = s.getAnchor();
            if (s instanceof com.tf.drawing.GroupShape)
                shiftAnchors(((com.tf.drawing.GroupShape) s).getChildren(), down, at, count, max);
            if (a == null)
                continue;
            int[] p = down ? new int[] {a.row1, a.dy1, a.row2, a.dy2} : new int[] {a.col1, a.dx1, a.col2, a.dx2};
            for (int k = 0; k < 4; k += 2) {
                if (p[k] >= at - Math.min(count, 0)) {
                    p[k] = Math.min(max, p[k] + count);
                } else if (p[k] >= at) {
                    p[k] = at;
                    p[k + 1] = 0;
                }
            }
            if (down)
                s.setAnchor(new com.tf.drawing.ShapeAnchor(a.col1, a.dx1, p[0], p[1], a.col2, a.dx2, p[2], p[3]));
            else
                s.setAnchor(new com.tf.drawing.ShapeAnchor(p[0], p[1], a.row1, a.dy1, p[2], p[3], a.row2, a.dy2));
        }
    }

    /** Moves the heights and hidden flags of the rows from at on by count. */
    private static void shiftRows(CalcSheet sheet, int at, int count, int end) {
        short[] heights = new short[Math.max(0, end - at + 1)];
        boolean[] hidden = new boolean[heights.length];
        for (int r = at; r <= end; r++) {
            com.tf.cvcalc.doc.Row row = sheet.getRow(r);
            heights[r - at] = row == null ? 0 : (short) sheet.getRowHeight(r);
            hidden[r - at] = row != null && row.getAttributes().isHidden();
        }
        for (int r = at, top = Math.min(CellRange.MAX_ROW, end + Math.max(count, 0)); r <= top; r++) {
            int src = r - count;
            boolean had = src >= at && src <= end && heights[src - at] != 0;
            if (!had && sheet.getRow(r) == null)
                continue;
            sheet.setRowHeightAt(r, had ? heights[src - at] : sheet.getDefaultRowHeight());
            sheet.getOrCreateRow(r).getAttributes().setHidden(had && hidden[src - at]);
        }
    }
}
