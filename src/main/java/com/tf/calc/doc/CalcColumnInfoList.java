package com.tf.calc.doc;

public class CalcColumnInfoList extends com.tf.cvcalc.doc.ColumnInfoList {
    public void setWidth(int firstCol, int lastCol, short width) {
        // pending
    }

    public void setWidth(com.tf.cvcalc.doc.RangeList ranges, short width) {
        // pending
    }

    public void setHidden(int firstCol, int lastCol, boolean hidden) {
        // pending
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // pending
    }

    public com.tf.cvcalc.doc.ColumnInfo getColumn(int col) {
        // pending
        return null;
    }

    public void setSize(int firstCol, int lastCol, short size) {
        // pending
    }
}
