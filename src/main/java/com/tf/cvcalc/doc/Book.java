package com.tf.cvcalc.doc;

public class Book {
    private final java.util.ArrayList sheets = new java.util.ArrayList();
    private int activeSheetIndex;
    private final Palette palette = new Palette();
    private final BookSettings settings = new BookSettings();
    private final BookProperties properties = new BookProperties();
    private final FormatTable formats = new FormatTable();

    /** Appends a sheet made by the subclass. */
    protected void addSheet(Sheet sheet) {
        sheets.add(sheet);
    }

    /** Puts a sheet at index; the sheets from there on move right. */
    protected void addSheet(int index, Sheet sheet) {
        sheets.add(index, sheet);
    }

    /** Takes the sheet at index out; the sheets after it move left. */
    protected void removeSheet(int index) {
        sheets.remove(index);
    }

    int indexOf(Sheet sheet) {
        return sheets.indexOf(sheet);
    }

    public void setActiveSheetIndex(int index) {
        if (index < 0 || index >= sheets.size())
            throw new IndexOutOfBoundsException("sheet " + index);
        activeSheetIndex = index;
    }

    public BookProperties getProperties() {
        return properties;
    }

    public com.tf.cvcalc.doc.FormatTable getFormats() {
        return formats;
    }

    public com.tf.cvcalc.doc.BookSettings getSettings() {
        return settings;
    }

    public com.tf.cvcalc.doc.Sheet getSheet(int index) {
        return (Sheet) sheets.get(index);
    }

    public int getActiveSheetIndex() {
        return activeSheetIndex;
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        return sheets.isEmpty() ? null : getSheet(activeSheetIndex);
    }

    public int getSheetCount() {
        return sheets.size();
    }

    public com.tf.cvcalc.doc.Palette getPalette() {
        return palette;
    }

    public com.tf.drawing.DrawingManager getDrawingManager() {
        if (drawingManager == null)
            drawingManager = new com.tf.drawing.DrawingManager(this);
        return drawingManager;
    }

    private com.tf.drawing.DrawingManager drawingManager;

    private final InputState inputState = new InputState();

    private final ChangeSupport changeSupport = new ChangeSupport();

    public com.tf.cvcalc.doc.InputState getInputState() {
        return inputState;
    }

    public com.tf.cvcalc.doc.ChangeSupport getChangeSupport() {
        return changeSupport;
    }

    /** No function dialog stays open over a book: Insert Function is a modal picker. */
    public com.tf.cvcalc.doc.FunctionDialog getFunctionDialog() {
        return null;
    }

    /** Largest row index the book's format allows. */
    public int getMaxRow() {
        return CellRange.MAX_ROW;
    }
}
