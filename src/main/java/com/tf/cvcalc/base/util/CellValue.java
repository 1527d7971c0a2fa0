package com.tf.cvcalc.base.util;

/** A cell's value as the painters and autofitters read it. */
public class CellValue {
    private final Object value;

    public CellValue(Object value) {
        this.value = value;
    }

    /** Double, String, Boolean, an error, or null when empty. */
    public Object getValue() {
        return value;
    }

    /** The number; 0 for a value that is not a number. */
    public double getNumber() {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
