/*
 * Paints the corner square where the row and column headers meet, and selects the whole sheet when
 * it is pressed.
 */
package com.tf.calc.view;

public class SheetHeaderPanel extends javax.swing.JComponent {
    public SheetHeaderPanel(final CalcSheetView view) {
        setOpaque(true);
        setBackground(new java.awt.Color(0xee, 0xee, 0xee));
        // a press on the corner selects the whole sheet; the first cell shown (frozen or not) is active
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                // The first visible row and column are read from the pane at index 3 and become
                // the active cell.
                com.tf.cvcalc.view.BookView pane = (com.tf.cvcalc.view.BookView) view.getPane(3);
                com.tf.cvcalc.doc.RangeList sel = view.getActiveSheet().getSelection();
                int row = pane.getFirstVisibleRow(), col = pane.getFirstVisibleColumn();
                // One range from row 0, column 0 to the maximum row and column replaces every
                // earlier range.
                sel.setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(0, 0,
                        com.tf.cvcalc.doc.CellRange.MAX_ROW, com.tf.cvcalc.doc.CellRange.MAX_COLUMN) });
                sel.setActiveCell(row, col);
                view.setActiveCell(row, col);
                // Listeners are told only after the selection and the view's active cell are both
                // set, so the two agree when they look.
                view.notifySelection(null, sel);
            }
        });
    }

    /** The header corner: header background framed like the headers. */
    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(java.awt.Color.gray);
        // Lines at width-1 and height-1 fall on the last pixel inside the component.
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight());
        g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
    }
}
