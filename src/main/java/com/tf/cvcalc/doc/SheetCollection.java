package com.tf.cvcalc.doc;

/** The sheets of a book, reached by name. */
public class SheetCollection {
    private final Book book;

    public SheetCollection(Book book) {
        this.book = book;
    }

    /** -1 when no sheet has the name (case ignored). */
    public int indexOf(String sheetName) {
        for (int i = 0; i < book.getSheetCount(); i++)
            if (book.getSheet(i).getName().equalsIgnoreCase(sheetName))
                return i;
        return -1;
    }

    /** null for an index of no sheet. */
    public com.tf.cvcalc.doc.Sheet getSheet(int index) {
        return index < 0 || index >= book.getSheetCount() ? null : book.getSheet(index);
    }

    /** Appends a sheet and answers its index. */
    public int createSheet() {
        ((com.tf.calc.doc.CalcBook) book).insertSheet();
        return book.getSheetCount() - 1;
    }
}
