package com.tf.calc.doc;

public class CalcColumnWidthTable extends com.tf.cvcalc.doc.ColumnWidthTable {
    public void setWidth(int firstCol, int lastCol, short width) {
        // pending
    }
}
