package com.tf.cvcalc.doc;

public class Book {
    public com.tf.cvcalc.doc.FormatTable getFormats() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.BookSettings getSettings() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Sheet getSheet(int index) {
        // pending
        return null;
    }

    public int getActiveSheetIndex() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        // pending
        return null;
    }

    public int getSheetCount() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.Palette getPalette() {
        // pending
        return null;
    }

    public com.tf.drawing.DrawingManager getDrawingManager() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.InputState getInputState() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ChangeSupport getChangeSupport() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.FunctionDialog getFunctionDialog() {
        // pending
        return null;
    }

    /** Largest row index the book's format allows. */
    public int getMaxRow() {
        // pending
        return 65535;
    }
}
