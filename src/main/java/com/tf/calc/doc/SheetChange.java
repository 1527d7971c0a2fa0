package com.tf.calc.doc;

public class SheetChange {
    public int getChangeType() {
        // pending
        return 0;
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }
}
