/*
 * Asks for a border kind, line style and colour, then applies the choice to the selection as one
 * format change through FormatAction.apply. The border method builds that change. For each cell it
 * stores the row and column, then turns on the sides that lie on the current range's edges for the
 * chosen kind.
 */
package com.tf.calc.view.action;

import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.format.FormatChange;

/** Borders of the selection: all, outline, top and bottom, bottom or none, in a line style and colour. */
public class CellBorderAction extends CalcViewAction {
    public static final CellBorderAction INSTANCE = new CellBorderAction();
    /**
     * The array position is the kind index that border tests: 0 all, 1 outline, 2 top and bottom,
     * 3 bottom, 4 none.
     */
    static final String[] KINDS = { "All borders", "Outline", "Top and bottom", "Bottom", "No border" };

    private CellBorderAction() {
        super("edit/border");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.JComboBox kind = new javax.swing.JComboBox(KINDS);
        javax.swing.JComboBox style = new javax.swing.JComboBox(FormatCellsAction.BORDERS);
        // Thin is preselected, and the chosen style index is passed straight on as the border
        // style.
        style.setSelectedIndex(CellFormat.BORDER_THIN);
        javax.swing.JComboBox color = FormatCellsAction.createColorBox(sheet.getBook().getPalette(), false, 0);
        if (showForm(getCaption(this), new String[] { "Border", "Line", "Color" }, new javax.swing.JComponent[] { kind, style, color }))
            FormatAction.apply(view, getCaption(this), border(kind.getSelectedIndex(), style.getSelectedIndex(),
                    ((Integer) color.getSelectedItem()).intValue()));
    }

    /** The border change of a kind (index into KINDS) for each range of the selection. */
    public static FormatChange border(final int kind, final int style, final int rgb) {
        return new FormatAction.RangeChange() {
            int row, col;

            public void applyAt(com.tf.cvcalc.doc.Sheet sheet, int row, int col) {
                // The row and column are stored before delegating, so that change, which receives
                // only the format, can compare them with the range's edges.
                this.row = row;
                this.col = col;
                super.applyAt(sheet, row, col);
            }

            protected void change(CellFormat f) {
                boolean top = row == range.getFirstRow(), bottom = row == range.getLastRow();
                // edge[side] is true when the cell lies on that side of the range, with sides in
                // the order left, top, right, bottom.
                boolean[] edge = { col == range.getFirstColumn(), top, col == range.getLastColumn(), bottom };
                for (int side = 0; side < 4; side++) {
                    // Example for kind 1 over range B2:D4: B2 gets left and top, C3 gets no side,
                    // and D4 gets right and bottom.
                    boolean on = kind == 0 || kind == 1 && edge[side] || kind == 2 && (side == CellFormat.TOP && top || side == CellFormat.BOTTOM && bottom)
                            || kind == 3 && side == CellFormat.BOTTOM && bottom;
                    // "No border" clears all four sides. For other kinds, sides that are off keep
                    // their current border, so an outline does not erase inner borders.
                    if (kind == 4)
                        f.setBorder(side, CellFormat.BORDER_NONE, 0);
                    else if (on)
                        f.setBorder(side, style, rgb);
                }
            }
        };
    }
}
