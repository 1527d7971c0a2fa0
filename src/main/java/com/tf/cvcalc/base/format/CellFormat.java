/*
 * Holds a cell's whole format in mutable fields and turns values into display text. clone copies
 * the two border arrays so a changed copy leaves the original alone, equals compares every field
 * and hashCode mixes a subset of them. format(Object) strips the pattern, picks the positive,
 * negative or zero section, then sends date and time letters to formatSerial (SimpleDateFormat in
 * UTC) and everything else to DecimalFormat. Static helpers test categories, format serial dates
 * with the 1904 shift, and changeDecimals rewrites the decimal places of each section.
 */
package com.tf.cvcalc.base.format;

/**
 * The whole format of a cell: number format, alignment, font, fill, borders and protection.
 * The book's FormatTable holds each distinct format once; change a copy, never a format in use.
 */
public class CellFormat implements Cloneable {
    /** Format categories. */
    public static final int GENERAL = 0;
    public static final int NUMBER = 1;
    public static final int CURRENCY = 2;
    public static final int PERCENT = 3;
    public static final int DATE = 4;
    public static final int TIME = 5;
    public static final int SCIENTIFIC = 6;
    public static final int TEXT = 7;
    public static final int DATETIME = 10;

    /** Horizontal alignments. */
    public static final int ALIGN_GENERAL = 0, ALIGN_LEFT = 1, ALIGN_CENTER = 2, ALIGN_RIGHT = 3, ALIGN_JUSTIFY = 5;
    /** Vertical alignments. */
    public static final int VALIGN_TOP = 0, VALIGN_CENTER = 1, VALIGN_BOTTOM = 2;
    /** Border sides. */
    public static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3;
    /** Border line styles. */
    public static final int BORDER_NONE = 0, BORDER_THIN = 1, BORDER_MEDIUM = 2, BORDER_DASHED = 3,
            BORDER_DOTTED = 4, BORDER_THICK = 5, BORDER_DOUBLE = 6;
    /** Fill colour of a cell without fill. */
    public static final int NO_FILL = -1;

    /**
     * format(Object) hands every value to FormulaEngine.formatValue while the pattern is still
     * "General".
     */
    private String pattern = "General";
    private int category = GENERAL;
    private int alignment = ALIGN_GENERAL;
    private int verticalAlignment = VALIGN_BOTTOM;
    private boolean wrapText;
    private int indent;
    private String fontName = "Dialog";
    private int fontSize = 10;
    private boolean bold, italic, underline;
    private int fontColor = 0x000000;
    private int fillColor = NO_FILL;
    /**
     * Both arrays have four entries indexed by LEFT, TOP, RIGHT, BOTTOM; their zero defaults mean
     * BORDER_NONE with colour 0.
     */
    private int[] borderStyles = new int[4];
    private int[] borderColors = new int[4];
    private boolean locked = true;
    private boolean hidden;

    public CellFormat() {
    }

    public CellFormat(String pattern, int category) {
        this.pattern = pattern;
        this.category = category;
    }

    public Object clone() {
        try {
            CellFormat ret = (CellFormat) super.clone();
            // super.clone shares the arrays, so without these copies setBorder on a copy would
            // also change the format it came from.
            ret.borderStyles = borderStyles.clone();
            ret.borderColors = borderColors.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public boolean equals(Object o) {
        if (!(o instanceof CellFormat))
            return false;
        CellFormat f = (CellFormat) o;
        // A null argument fails the instanceof test above and gives false.
        return pattern.equals(f.pattern) && category == f.category && alignment == f.alignment
                && verticalAlignment == f.verticalAlignment && wrapText == f.wrapText && indent == f.indent
                && fontName.equals(f.fontName) && fontSize == f.fontSize && bold == f.bold && italic == f.italic
                && underline == f.underline && fontColor == f.fontColor && fillColor == f.fillColor
                && java.util.Arrays.equals(borderStyles, f.borderStyles)
                && java.util.Arrays.equals(borderColors, f.borderColors) && locked == f.locked && hidden == f.hidden;
    }

    public int hashCode() {
        // Uses only fields that equals also compares, so equal formats hash alike; formats
        // differing only in, say, bold share a hash and still compare unequal.
        return pattern.hashCode() * 31 + fontName.hashCode() + fontSize + fillColor + alignment * 7;
    }

    public String getPattern() {
        return pattern;
    }

    /** Sets the number format and its category. */
    public void setPattern(String pattern, int category) {
        // The category is not derived from the pattern, so pass the matching one: format reads
        // only the pattern, the category tests read only the category.
        this.pattern = pattern;
        this.category = category;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** A hidden cell shows no formula in the formula bar while the sheet is protected. */
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getCategory() {
        return category;
    }

    public static boolean isDateOrTimeCategory(int category) {
        // True for DATE, TIME and DATETIME only.
        return isDateCategory(category) || isTimeCategory(category) || isDateTimeCategory(category);
    }

    public static boolean isNumberCategory(int category) {
        return category == NUMBER;
    }

    /** Only currency implies separators; a Number pattern may or may not have them. */
    public static boolean hasThousandSeparator(int category) {
        return category == CURRENCY;
    }

    public static String formatNumber(double value, boolean thousandSeparator) {
        // With separators, up to ten decimals are kept, for example 1234.5 gives "1,234.5";
        // without them FormulaEngine's own text is used.
        return thousandSeparator ? new java.text.DecimalFormat("#,##0.##########").format(value)
                : com.tf.calc.doc.formula.FormulaEngine.formatValue(Double.valueOf(value));
    }

    public static boolean isDateCategory(int category) {
        return category == DATE;
    }

    public static boolean isTimeCategory(int category) {
        return category == TIME;
    }

    public static boolean isDateTimeCategory(int category) {
        return category == DATETIME;
    }

    /** dateMode 1 counts serials from 1904 (BookSettings.DATE_1904). */
    public static String formatDate(double serial, int dateMode) {
        // A 1904-mode serial is shifted by 1462 days into the 1900 count that formatSerial reads,
        // so serial 0 formats as 1462 would in 1900 mode.
        return new CellFormat("m/d/yyyy", DATE).format(Double.valueOf(serial + (dateMode == com.tf.cvcalc.doc.BookSettings.DATE_1904 ? 1462 : 0)));
    }

    public static String formatTime(double serial, int dateMode) {
        // dateMode is not needed here: the shift is whole days, and "h:mm:ss" shows only the time
        // of day.
        return new CellFormat("h:mm:ss", TIME).format(Double.valueOf(serial));
    }

    public static String formatDateTime(double serial, int dateMode) {
        return new CellFormat("m/d/yyyy h:mm", DATETIME).format(Double.valueOf(serial + (dateMode == com.tf.cvcalc.doc.BookSettings.DATE_1904 ? 1462 : 0)));
    }

    public int getIndent() {
        return indent;
    }

    public void setIndent(int indent) {
        // Clamped to 0..15, so 20 is stored as 15 and -1 as 0.
        this.indent = Math.max(0, Math.min(15, indent));
    }

    public boolean isWrapText() {
        return wrapText;
    }

    public void setWrapText(boolean wrapText) {
        this.wrapText = wrapText;
    }

    /** The horizontal alignment, one of the ALIGN_ values. */
    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /** The vertical alignment, one of the VALIGN_ values. */
    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /** Font size in points. */
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        // Clamped to 1..409 points.
        this.fontSize = Math.max(1, Math.min(409, fontSize));
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /** Font colour as 0xRRGGBB. */
    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    /** Fill colour as 0xRRGGBB, or NO_FILL. */
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /** Line style (BORDER_ value) of a side (LEFT, TOP, RIGHT, BOTTOM). */
    public int getBorderStyle(int side) {
        return borderStyles[side];
    }

    /** Line colour of a side as 0xRRGGBB. */
    public int getBorderColor(int side) {
        return borderColors[side];
    }

    public void setBorder(int side, int style, int color) {
        borderStyles[side] = style;
        borderColors[side] = color;
    }

    /** The AWT font at a zoom (1 = 100%). */
    public java.awt.Font getFont(float zoom) {
        int style = (bold ? java.awt.Font.BOLD : 0) | (italic ? java.awt.Font.ITALIC : 0);
        // The zoomed size is rounded and kept at least 1: 10 pt at 0.75 gives round(7.5) = 8, at
        // 0.01 it gives 0, which becomes 1.
        return new java.awt.Font(fontName, style, Math.max(1, Math.round(fontSize * zoom)));
    }

    /** The text a value shows in this number format. */
    public String format(Object value) {
        // Text, booleans, null and any non-Double value, as well as General and "@" patterns, are
        // shown as FormulaEngine formats them.
        if (!(value instanceof Double) || pattern.equals("General") || pattern.equals("@"))
            return com.tf.calc.doc.formula.FormulaEngine.formatValue(value);
        double d = ((Double) value).doubleValue();
        // Bracketed parts, quote marks and backslashes are dropped, so "[Red]0.00" becomes "0.00"
        // and "\"$\"#,##0" becomes "$#,##0".
        String p = pattern.replaceAll("\\[[^\\]]*\\]", "").replace("\"", "").replace("\\", "");
        String[] sections = p.split(";");
        // Sections are positive;negative;zero. With two sections a zero falls to the first,
        // because only d < 0 picks the second.
        if (sections.length > 2 && d == 0)
            return format(sections[2], 0);
        if (sections.length > 1 && d < 0)
            return format(sections[1], -d);
        return format(sections[0], d);
    }

    private static String format(String p, double d) {
        String lower = p.toLowerCase();
        // Any y, d, h or s in either case marks a date or time section; an m on its own does not.
        if (lower.indexOf('y') >= 0 || lower.indexOf('d') >= 0 || lower.indexOf('h') >= 0 || lower.indexOf('s') >= 0)
            return formatSerial(p, d);
        int e = p.toUpperCase().indexOf("E+");
        if (e >= 0) {
            // DecimalFormat takes "E" and writes no plus sign, so the "+" is put back after E
            // unless the exponent is negative: "0.00E+00" with 1234 gives "1.23E03", then
            // "1.23E+03".
            String s = new java.text.DecimalFormat(p.substring(0, e) + "E" + p.substring(e + 2)).format(d);
            int i = s.indexOf('E');
            return s.charAt(i + 1) == '-' ? s : s.substring(0, i + 1) + "+" + s.substring(i + 1);
        }
        // The "?" placeholders become "#", and HALF_UP makes 0.125 in "0.00" show "0.13" where
        // DecimalFormat's default HALF_EVEN would give "0.12".
        java.text.DecimalFormat f = new java.text.DecimalFormat(p.replace("?", "#"));
        f.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return f.format(d);
    }

    /** A date or time serial (days since 1899-12-30) in a date pattern. */
    private static String formatSerial(String p, double d) {
        StringBuffer out = new StringBuffer();
        // AM/PM must be detected before it is replaced by SimpleDateFormat's "a"; with it, hours
        // become h (1-12), otherwise H (0-23).
        boolean ampm = p.toUpperCase().indexOf("AM/PM") >= 0;
        p = p.replaceAll("(?i)AM/PM", "a");
        boolean afterHour = false;
        for (int i = 0; i < p.length(); i++) {
            char c = p.charAt(i);
            int n = 1;
            // Collects a run of one letter regardless of case, so "yyyy" gives n = 4.
            while (i + n < p.length() && Character.toLowerCase(p.charAt(i + n)) == Character.toLowerCase(c))
                n++;
            String run = p.substring(i, i + n);
            char lc = Character.toLowerCase(c);
            if (lc == 'm') {
                // An m run means minutes after an hour or before ":s", otherwise month: "h:mm"
                // becomes "H:mm", "m/d/yyyy" becomes "M/d/yyyy".
                boolean minutes = afterHour || p.substring(i + n).toLowerCase().trim().startsWith(":s");
                run = minutes ? run : run.toUpperCase();
            } else if (lc == 'h') {
                run = ampm ? run.toLowerCase() : run.toUpperCase();
                afterHour = true;
            } else if (lc == 'd' || lc == 'y' || lc == 's') {
                // Three d's give the short weekday (EEE), four or more the full one (EEEE); other
                // d, y and s runs are lowercased.
                run = lc == 'd' && n > 2 ? (n > 3 ? "EEEE" : "EEE") : run.toLowerCase();
            } else if (c != 'a' && Character.isLetter(c)) {
                // Other letters are quoted so SimpleDateFormat prints them instead of reading them
                // as fields.
                run = "'" + run + "'";
            }
            if (lc != 'h' && lc != 'm' && lc != ':' && lc != ' ')
                afterHour = afterHour && lc != 'd' && lc != 'y';
            out.append(run);
            // Skips the rest of the run just handled.
            i += n - 1;
        }
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(out.toString(), java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // 25569 is 1970-01-01 counted from 1899-12-30, so serial 25569.5 gives 43200000 ms, 12:00;
        // UTC keeps the local zone from shifting the clock.
        long ms = Math.round((d - 25569) * 86400000d);
        return f.format(new java.util.Date(ms));
    }

    /** A number pattern with places more (delta > 0) or fewer decimals in each section. */
    public static String changeDecimals(String pattern, int delta) {
        // The -1 limit keeps empty trailing sections, so "0;;" is rebuilt with both semicolons.
        String[] sections = pattern.split(";", -1);
        StringBuffer out = new StringBuffer();
        for (int s = 0; s < sections.length; s++) {
            String p = sections[s];
            int dot = p.indexOf('.');
            int last = Math.max(p.lastIndexOf('0'), p.lastIndexOf('#'));
            // With no point, adding inserts one and delta zeros after the last placeholder:
            // "#,##0" plus 2 gives "#,##0.00", and text after it, such as "%", stays behind.
            if (dot < 0 && delta > 0 && last >= 0) {
                p = p.substring(0, last + 1) + "." + zeros(delta) + p.substring(last + 1);
            } else if (dot >= 0) {
                int end = dot + 1;
                while (end < p.length() && (p.charAt(end) == '0' || p.charAt(end) == '#'))
                    end++;
                // Existing decimal placeholders plus delta, floored at 0; at 0 the point goes:
                // "0.0" minus 1 gives "0", and "0.0#" plus 1 gives "0.000" since every place
                // becomes "0".
                int places = Math.max(0, end - dot - 1 + delta);
                p = p.substring(0, dot) + (places > 0 ? "." + zeros(places) : "") + p.substring(end);
            }
            out.append(s > 0 ? ";" : "").append(p);
        }
        return out.toString();
    }

    private static String zeros(int n) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < n; i++)
            b.append('0');
        return b.toString();
    }
}
