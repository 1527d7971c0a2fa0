package com.tf.calc.view.edit;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.Cell;
import com.tf.cvcalc.doc.CellRange;
import com.tf.calc.ctrl.edit.AutoFillCommand;

/**
 * Fills a range from its source cells, line by line along the direction (1 up, 2 down, 3 right,
 * 4 left): a series by the command's rules, else a copy of the source repeated, formulas moved
 * by their offset and formats taken along. A null command only copies (Fill Down, Fill Right).
 */
public class FillEdit {
    private final CalcSheet sheet;
    private final CellRange target;
    private final AutoFillCommand command;
    private final int direction, step;
    private final boolean copyDrag;

    public FillEdit(CalcSheet sheet, CellRange target, AutoFillCommand command, int direction, boolean descending, int step, boolean copyDrag) {
        // descending follows from the direction (up and left)
        this.sheet = sheet;
        this.target = target;
        this.command = command;
        this.direction = direction;
        this.step = step;
        this.copyDrag = copyDrag;
    }

    /** Writes the cells of the target outside the source; b: unused, the caller recalculates. */
    public void run(boolean b) throws Exception {
        CellRange src = getSourceRange(target, step, direction);
        if (sheet.getMergedCells().getMergedIn(target) != null)
            throw new com.tf.calc.view.exception.PasteToMergeCellsRangeException();
        boolean rows = direction <= 2, back = direction == 1 || direction == 4;
        int length = rows ? target.getRowCount() : target.getColumnCount();
        int across = rows ? target.getColumnCount() : target.getRowCount();
        com.tf.calc.doc.formula.FormulaEngine engine = ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine();
        java.util.List lists = sheet.getBook().getSettings().getCustomLists();
        for (int a = 0; a < across; a++) {
            Cell[] cells = new Cell[step];
            Object[] values = new Object[step];
            boolean formulas = false;
            for (int i = 0; i < step; i++) {
                cells[i] = sheet.getStoredCell(rows ? src.getFirstRow() + i : src.getFirstRow() + a,
                        rows ? src.getFirstColumn() + a : src.getFirstColumn() + i);
                values[i] = cells[i] == null ? null : cells[i].getValue();
                formulas |= cells[i] != null && cells[i].getFormula() != null;
            }
            for (int k = 0; k < length; k++) {
                int n = back ? k - (length - step) : k;
                if (n >= 0 && n < step)
                    continue;
                int m = (n % step + step) % step;
                int row = rows ? target.getFirstRow() + k : target.getFirstRow() + a;
                int col = rows ? target.getFirstColumn() + a : target.getFirstColumn() + k;
                Cell from = cells[m];
                if (from == null) {
                    sheet.removeCell(row, col);
                    continue;
                }
                Object v = command == null || formulas || values[0] == null ? null : command.next(lists, values, n, copyDrag);
                if (v == null && from.getFormula() != null) {
                    try {
                        engine.storeInput(sheet, row, col, engine.render((byte[]) from.getFormula(),
                                rows ? n - m : 0, rows ? 0 : n - m));
                    } catch (com.tf.calc.doc.formula.FormulaException e) {
                        sheet.setCellValue(row, col, com.tf.calc.doc.formula.ErrorValue.REF);
                    }
                } else {
                    sheet.setCellValue(row, col, v == null ? from.getValue() : v);
                }
                sheet.getOrCreateCell(row, col).setFormatIndex(from.getFormatIndex());
            }
        }
        sheet.recalculate();
    }

    /** The source cells of a fill target: its first (or, up and left, last) step rows or columns. */
    public static CellRange getSourceRange(CellRange target, int step, int direction) {
        CellRange r = (CellRange) target.clone();
        if (direction == 1)
            r.setFirstRow(r.getLastRow() - step + 1);
        else if (direction == 2)
            r.setLastRow(r.getFirstRow() + step - 1);
        else if (direction == 3)
            r.setLastColumn(r.getFirstColumn() + step - 1);
        else
            r.setFirstColumn(r.getLastColumn() - step + 1);
        return r;
    }
}
