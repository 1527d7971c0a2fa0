package com.tf.cvcalc.doc;

public class ColumnLayout {
    public int getColumnWidth(int col) {
        // pending
        return 0;
    }

    public int getSpanWidth(int firstCol, int lastCol) {
        // pending
        return 0;
    }

    public int toWidth(float characters) {
        // pending
        return 0;
    }
}
