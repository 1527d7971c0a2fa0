/*
 * Holds a book's options: the date system, the default font and the Tools > Settings switches for
 * calculation, gridlines, Enter movement, drag and drop and AutoCorrect. Each option is a plain
 * field with a getter and setter, and no setter checks its argument. The custom lists start with
 * day and month abbreviations, and the correction map starts with three entries. Both collections
 * are returned live, so a caller that edits them edits the settings. autoCorrect looks up each
 * whole token of the text in the correction map.
 */
package com.tf.cvcalc.doc;

public class BookSettings {
    /** Date systems: serial 1 is 1900-01-01, or 1904-01-02. */
    public static final int DATE_1900 = 0;
    public static final int DATE_1904 = 1;

    /**
     * Starts at the 1900 system, and no method here changes it.
     */
    private int dateMode = DATE_1900;
    private String defaultFontName;

    public int getDateMode() {
        return dateMode;
    }

    public void setDefaultFontName(String fontName) {
        defaultFontName = fontName;
    }

    public String getDefaultFontName() {
        return defaultFontName;
    }

    // Tools > Settings
    private boolean manualCalculation, gridlines = true, moveAfterEnter = true, dragAndDrop = true, autoCorrect = true;
    /**
     * Starts at 0, which is down.
     */
    private int enterDirection;
    /**
     * The fixed-size Arrays.asList result is copied into a new ArrayList, so lists can be added or
     * removed later.
     */
    private final java.util.ArrayList customLists = new java.util.ArrayList(java.util.Arrays.asList(new Object[] {
            new String[] { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" },
            new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" } }));
    /**
     * A LinkedHashMap iterates its corrections in the order they were put.
     */
    private final java.util.LinkedHashMap corrections = new java.util.LinkedHashMap();

    public BookSettings() {
        corrections.put("(c)", "\u00a9");
        corrections.put("(r)", "\u00ae");
        corrections.put("teh", "the");
    }

    /** Manual: entries do not recalculate the book; Recalculate (F9) does. */
    public boolean isManualCalculation() {
        return manualCalculation;
    }

    public void setManualCalculation(boolean manual) {
        manualCalculation = manual;
    }

    public boolean isShowGridlines() {
        return gridlines;
    }

    public void setShowGridlines(boolean show) {
        gridlines = show;
    }

    /** Whether Enter moves the selection, and where: 0 down, 1 right, 2 up, 3 left. */
    public boolean isMoveAfterEnter() {
        return moveAfterEnter;
    }

    public int getEnterDirection() {
        return enterDirection;
    }

    /**
     * The direction is stored even when move is false, so it is still there when moving is turned
     * back on.
     */
    public void setMoveAfterEnter(boolean move, int direction) {
        moveAfterEnter = move;
        enterDirection = direction;
    }

    public boolean isDragAndDrop() {
        return dragAndDrop;
    }

    public void setDragAndDrop(boolean allowed) {
        dragAndDrop = allowed;
    }

    /** The fill and sort lists, each a String[]. */
    public java.util.List getCustomLists() {
        return customLists;
    }

    public boolean isAutoCorrect() {
        return autoCorrect;
    }

    public void setAutoCorrect(boolean on) {
        autoCorrect = on;
    }

    /** AutoCorrect's replacements: typed word to its correction. */
    public java.util.Map getCorrections() {
        return corrections;
    }

    /** Typed text with AutoCorrect's replacements made, word by word. */
    public String autoCorrect(String text) {
        if (!autoCorrect || text == null)
            return text;
        StringBuffer out = new StringBuffer();
        // Tokens are runs of non-whitespace, so punctuation stays part of a token: "teh," is not
        // matched while "teh" is. Lookups are case-sensitive, so "Teh" is not matched either.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\S+").matcher(text);
        while (m.find()) {
            Object to = corrections.get(m.group());
            // appendReplacement first copies the whitespace before the token. quoteReplacement
            // keeps any $ or backslash in the replacement literal, and a token with no correction
            // is put back unchanged.
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(to != null ? to.toString() : m.group()));
        }
        // Copies whatever follows the last token, such as trailing spaces.
        m.appendTail(out);
        return out.toString();
    }
}
