package com.tf.calc.doc;

/** The book the editor makes: new Book(), setDefaultStyles, initialize, setUnmodified. */
public class Book extends com.tf.calc.doc.CalcBook {
    /** Sheets of a new book. */
    private static final int NEW_SHEET_COUNT = 3;

    public Book() {
    }

    /** Nothing here reads default styles or a modified flag, so neither is kept. */
    public void setDefaultStyles(Object styles) {
    }

    /** Gives a book without sheets Sheet1 to Sheet3, the first one active. */
    public void initialize() {
        if (getSheetCount() > 0)
            return;
        for (int i = 0; i < NEW_SHEET_COUNT; i++)
            appendSheet("Sheet" + (i + 1));
        setActiveSheetIndex(0);
    }

    /** Appends a sheet named name, as a file's sheets are read into a book. */
    public CalcSheet appendSheet(String name) {
        CalcSheet sheet = new CalcSheet(this, name);
        addSheet(sheet);
        return sheet;
    }

    public void setUnmodified() {
    }
}
