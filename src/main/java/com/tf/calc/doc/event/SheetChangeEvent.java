package com.tf.calc.doc.event;

public class SheetChangeEvent extends java.util.EventObject {
    public SheetChangeEvent(Object source) {
        super(source);
    }

    public int getType() {
        // pending
        return 0;
    }

    public int getFirstRow() {
        // pending
        return 0;
    }

    public int getFirstColumn() {
        // pending
        return 0;
    }

    public int getLastRow() {
        // pending
        return 0;
    }

    public int getLastColumn() {
        // pending
        return 0;
    }

    public int getTargetRow() {
        // pending
        return 0;
    }

    public int getTargetColumn() {
        // pending
        return 0;
    }

    public int getFlags() {
        // pending
        return 0;
    }
}
