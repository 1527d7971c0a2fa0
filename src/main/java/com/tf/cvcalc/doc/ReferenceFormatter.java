package com.tf.cvcalc.doc;

import com.tf.calc.doc.formula.FormulaEngine;

/** Writes a range as a formula reference: A1, A1:B3, $A$1, Sheet2!A1, Sheet1:Sheet3!A1. */
public class ReferenceFormatter {
    public ReferenceFormatter() {
    }

    /**
     * The reference text of the range, absolute with "$" when asked. baseRow and baseCol are the
     * cell the reference is written from; the A1 style written here does not depend on them.
     */
    public static String format(com.tf.cvcalc.doc.CellRange range, boolean absolute, int baseRow, int baseCol) {
        String d = absolute ? "$" : "";
        String ret = d + FormulaEngine.columnName(range.getFirstColumn()) + d + (range.getFirstRow() + 1);
        if (range.getLastRow() != range.getFirstRow() || range.getLastColumn() != range.getFirstColumn())
            ret += ":" + d + FormulaEngine.columnName(range.getLastColumn()) + d + (range.getLastRow() + 1);
        return ret;
    }

    /** The reference with the name of its sheet, or of its first and last sheet, before "!". */
    public String formatWithSheets(com.tf.cvcalc.doc.Book book, int firstSheet, int lastSheet, com.tf.cvcalc.doc.CellRange range, boolean absolute, int baseRow, int baseCol, Object sheetSpan) {
        String sheets = book.getSheet(firstSheet).getName();
        if (lastSheet >= 0 && lastSheet != firstSheet)
            sheets += ":" + book.getSheet(lastSheet).getName();
        return FormulaEngine.quoteSheetName(sheets) + "!" + format(range, absolute, baseRow, baseCol);
    }
}
