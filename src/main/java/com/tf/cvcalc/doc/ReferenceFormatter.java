package com.tf.cvcalc.doc;

public class ReferenceFormatter {
    public ReferenceFormatter() {
        // pending
    }

    public static String format(com.tf.cvcalc.doc.CellRange range, boolean absolute, int baseRow, int baseCol) {
        // pending
        return null;
    }

    public String formatWithSheets(com.tf.cvcalc.doc.Book book, int firstSheet, int lastSheet, com.tf.cvcalc.doc.CellRange range, boolean absolute, int baseRow, int baseCol, Object sheetSpan) {
        // pending
        return null;
    }
}
