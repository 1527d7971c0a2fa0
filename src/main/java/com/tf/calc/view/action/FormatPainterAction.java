package com.tf.calc.view.action;

import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.format.FormatChange;

/** Format Painter: copies the formats of the selection and paints them onto the range selected next. */
public class FormatPainterAction extends CalcViewAction {
    public static final FormatPainterAction INSTANCE = new FormatPainterAction();

    private FormatPainterAction() {
        super("format/format painter");
    }

    protected void perform(final com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        final FormatChange paint = copy(sheet, sheet.getSelection().getActiveRange());
        final java.awt.Component pane = view.getActiveSheetView();
        // the range is chosen when the mouse is released over the sheet
        pane.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent e) {
                pane.removeMouseListener(this);
                pane.setCursor(null);
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        FormatAction.apply(view, getCaption(FormatPainterAction.this), paint);
                    }
                });
            }
        });
        pane.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
    }

    /** A change that gives each cell the format of the source cell at the same place, the source repeated. */
    public static FormatChange copy(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange source) {
        int[] used = sheet.getUsedArea();
        final int rows = FormatChange.lastRow(source, used) - source.getFirstRow() + 1;
        final int cols = FormatChange.lastColumn(source, used) - source.getFirstColumn() + 1;
        final CellFormat[][] formats = new CellFormat[rows][cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                formats[r][c] = sheet.getCellFormat(source.getFirstRow() + r, source.getFirstColumn() + c);
        return new FormatAction.RangeChange() {
            public void applyAt(com.tf.cvcalc.doc.Sheet sheet, int row, int col) {
                sheet.setCellFormat(row, col, formats[(row - range.getFirstRow()) % rows][(col - range.getFirstColumn()) % cols]);
            }

            protected void change(CellFormat f) {
                // applyAt sets the whole format
            }
        };
    }
}
