package com.tf.cvcalc.doc;

public class SheetCollection {
    public int indexOf(String sheetName) {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.Sheet getSheet(int index) {
        // pending
        return null;
    }

    public int createSheet() {
        // pending
        return 0;
    }
}
