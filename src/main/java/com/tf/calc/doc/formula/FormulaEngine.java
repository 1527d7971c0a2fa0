/*
 * Compiles typed formula text into a byte array of postfix tokens, decodes those bytes into Token
 * objects, and renders them back as text, optionally shifted by row and column offsets. Cell entry
 * goes through storeInput, which sends texts starting with "=" to parse and everything else to
 * parseConstant; setCellInput then recalculates the book unless calculation is manual. The static
 * rewriters adjust, offset, transpose and renumber each decode a formula, edit its reference
 * tokens in place and encode it again. They therefore depend on decode and encode agreeing on each
 * token's byte layout. The parser keeps its cursor and output in instance fields, so parse is
 * synchronized and clears them when it is done.
 */
package com.tf.calc.doc.formula;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.tf.calc.doc.formula.calculation.Functions;

/**
 * The book's formula engine. A formula text is compiled into a byte[] of tokens in reverse
 * polish order; the same bytes are rendered back to text and evaluated by the calculator.
 * References keep the absolute row and column they point to and a sheet index (-1 for the
 * sheet of the formula itself). A reference to another book ([Book2]Sheet1!A1) keeps the
 * book and sheet names instead (XREF).
 */
public class FormulaEngine {
    // token codes of the compiled form
    public static final int NUM = 1, STR = 2, BOOL = 3, ERR = 4, REF = 5, AREA = 6, PAREN = 7, FUNC = 8, NAME = 9, UFUNC = 10, XREF = 11;
    /**
     * Binary operators. The parser writes each one after both of its operands, and render needs
     * the codes from ADD to GE to stay contiguous.
     */
    public static final int ADD = 20, SUB = 21, MUL = 22, DIV = 23, POW = 24, CAT = 25;
    public static final int EQ = 26, NE = 27, LT = 28, GT = 29, LE = 30, GE = 31;
    /**
     * Unary codes: render writes NEG and PLUS before their operand and PERCENT after it.
     */
    public static final int NEG = 40, PLUS = 41, PERCENT = 42;

    // flags of REF and AREA tokens
    public static final int ABS_ROW1 = 1, ABS_COL1 = 2, ABS_ROW2 = 4, ABS_COL2 = 8;

    /**
     * Indexed by op - ADD in render, so EQ (26) gives "=" and GE (31) gives ">=". The twelve texts
     * must follow the code order.
     */
    private static final String[] OPS = { "+", "-", "*", "/", "^", "&", "=", "<>", "<", ">", "<=", ">=" };

    /** One decoded token of a compiled formula. */
    public static final class Token {
        public int op;
        /**
         * Holds the value of a NUM token. It also holds the 0 or 1 of BOOL, the error code of ERR
         * and the function index of FUNC, each of which is stored as one unsigned byte.
         */
        public double num;
        public String str;
        /** the other book of an XREF token, whose str is the sheet name */
        public String book;
        /**
         * Stays -1 for XREF tokens, and for REF or AREA tokens written without a sheet name, which
         * mean the formula's own sheet.
         */
        public int sheet = -1;
        /**
         * For a REF, decode copies its one cell into both corners, so code that reads row2 and
         * col2 needs no REF case.
         */
        public int row1, col1, row2, col2;
        /**
         * ABS_ROW1 and ABS_COL1 describe the first corner, and ABS_ROW2 and ABS_COL2 the second. A
         * REF can only have the low two bits set.
         */
        public int flags;
        /**
         * The number of stacked operands that a FUNC or UFUNC token consumes.
         */
        public int argc;
    }

    private final com.tf.calc.doc.CalcBook book;
    private final FormulaRenderer renderer;

    public FormulaEngine(com.tf.calc.doc.CalcBook book) {
        this.book = book;
        this.renderer = new FormulaRenderer(this);
    }

    public com.tf.calc.doc.CalcBook getBook() {
        return book;
    }

    public com.tf.calc.doc.formula.FormulaRenderer getRenderer() {
        return renderer;
    }

    /**
     * The ranges the formula refers to, one group per sheet in the order met; references without
     * a sheet belong to sheetIndex.
     */
    public com.tf.cvcalc.doc.RangeGroup[] getReferences(byte[] formula, int sheetIndex) {
        // Example: "=A1+Sheet2!B2+C3" on sheet 0, with Sheet2 at index 1, gives a group for sheet
        // 0 holding A1 and C3, then a group for sheet 1 holding B2.
        Token[] toks = decode(formula);
        ArrayList sheets = new ArrayList();
        ArrayList groups = new ArrayList();
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            // XREF tokens point into another book and are left out, as are references that have
            // already become #REF! errors.
            if (t.op != REF && t.op != AREA)
                continue;
            // Integer compares by value in indexOf, so every reference to the same sheet lands in
            // one group.
            Integer s = new Integer(t.sheet < 0 ? sheetIndex : t.sheet);
            int g = sheets.indexOf(s);
            if (g < 0) {
                sheets.add(s);
                groups.add(new ArrayList());
                g = sheets.size() - 1;
            }
            ((ArrayList) groups.get(g)).add(new com.tf.cvcalc.doc.CellRange(t.row1, t.col1, t.row2, t.col2));
        }
        com.tf.cvcalc.doc.RangeGroup[] ret = new com.tf.cvcalc.doc.RangeGroup[groups.size()];
        for (int i = 0; i < ret.length; i++) {
            ArrayList l = (ArrayList) groups.get(i);
            ret[i] = new com.tf.cvcalc.doc.RangeGroup(book.getSheet(((Integer) sheets.get(i)).intValue()),
                    (com.tf.cvcalc.doc.CellRange[]) l.toArray(new com.tf.cvcalc.doc.CellRange[l.size()]));
        }
        return ret;
    }

    // ---------------------------------------------------------------- cell entry

    /**
     * Sets what the user typed into a cell and recalculates the book. A text starting with "="
     * is a formula; otherwise it becomes a number, a boolean, an error or text. An empty text
     * clears the cell.
     *
     * @throws FormulaException when the formula cannot be parsed; the cell is left unchanged.
     * @throws com.tf.calc.doc.exception.ErrorInfo when the book now has a circular reference.
     */
    public void setCellInput(com.tf.calc.doc.CalcSheet sheet, int row, int col, String text)
            throws FormulaException, com.tf.calc.doc.exception.ErrorInfo {
        // The input is stored before the calculator runs. A circular-reference ErrorInfo therefore
        // arrives after the cell already holds the new formula.
        storeInput(sheet, row, col, text);
        // When calculation is manual, the cell is stored and the calculator is not run here.
        if (!book.getSettings().isManualCalculation())
            book.getCalculator().recalculate();
    }

    /** Sets what the user typed into a cell, as setCellInput does, without recalculating. */
    public void storeInput(com.tf.calc.doc.CalcSheet sheet, int row, int col, String text) throws FormulaException {
        // The text must be longer than one character, so a lone "=" is not a formula and goes to
        // parseConstant as text.
        if (text != null && text.length() > 1 && text.charAt(0) == '=') {
            sheet.setCellFormula(row, col, parse(text, sheet.getSheetIndex()));
        } else {
            Object value = parseConstant(text);
            // Only text results pass through the book's autoCorrect, which receives the untrimmed
            // original. Numbers, booleans, errors and null are stored as parsed.
            sheet.setCellValue(row, col, value instanceof String ? sheet.getBook().getSettings().autoCorrect(text) : value);
        }
    }

    /** The value a typed constant stands for: Double, Boolean, ErrorValue, String or null. */
    public static Object parseConstant(String text) {
        // Null or empty input gives null, which storeInput passes to setCellValue.
        if (text == null || text.length() == 0)
            return null;
        // The text is trimmed only for matching. Text that matches nothing comes back with its
        // spaces, so " abc " stays as typed.
        String s = text.trim();
        if (s.equalsIgnoreCase("TRUE"))
            return Boolean.TRUE;
        if (s.equalsIgnoreCase("FALSE"))
            return Boolean.FALSE;
        // Error texts must match whole, ignoring case, so "#n/a" gives ErrorValue.NA.
        ErrorValue e = ErrorValue.forText(s);
        if (e != null)
            return e;
        Double d = toNumber(s);
        return d != null ? (Object) d : text;
    }

    /** A number written as text ("12", "-1.5e3", "50%"), or null. */
    public static Double toNumber(String s) {
        s = s.trim();
        // A trailing % divides the result by 100, and spaces may stand before it: "50 %" gives
        // 0.5.
        boolean percent = s.endsWith("%");
        if (percent)
            s = s.substring(0, s.length() - 1).trim();
        if (s.length() == 0)
            return null;
        // Only digits, points, signs and exponent letters pass. This keeps out texts that
        // Double.parseDouble would also accept, such as "NaN", "Infinity", "1d" or hexadecimal
        // forms.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(Character.isDigit(c) || c == '.' || c == '-' || c == '+' || c == 'e' || c == 'E'))
                return null;
        }
        // Characters can pass the filter and still be misplaced, as in "1-2" or "e". parseDouble
        // rejects these, and null is returned.
        try {
            double d = Double.parseDouble(s);
            return new Double(percent ? d / 100 : d);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The text a value shows in a cell in the general format. */
    public static String formatValue(Object value) {
        if (value == null)
            return "";
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue() ? "TRUE" : "FALSE";
        if (value instanceof Double)
            return formatNumber(((Double) value).doubleValue());
        // An ErrorValue shows its error text, and a String shows itself.
        return value.toString();
    }

    static String formatNumber(double d) {
        // Whole numbers smaller than 10^15 in size print without a point: 3.0 gives "3" and -0.0
        // gives "0". Zero never reaches the scientific branch.
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        double a = Math.abs(d);
        // Very large or very small values, including whole numbers of 10^15 or more, use
        // scientific form with six significant digits. For example, 123456789012.5 gives
        // "1.23457E+11".
        if (a >= 1e11 || a < 1e-9) {
            java.math.BigDecimal b = new java.math.BigDecimal(d).round(new java.math.MathContext(6));
            String s = new java.text.DecimalFormat("0.#####E00").format(b.doubleValue());
            // DecimalFormat writes no sign for a positive exponent, so the text is split at E and
            // the sign is always written: "1E15" becomes "1E+15", and "1.234E-10" stays as it is.
            int e = s.indexOf('E');
            String exp = s.substring(e + 1);
            boolean neg = exp.startsWith("-");
            if (neg)
                exp = exp.substring(1);
            return s.substring(0, e) + "E" + (neg ? "-" : "+") + exp;
        }
        // about ten significant digits, as a general cell shows
        java.math.BigDecimal b = new java.math.BigDecimal(d).round(new java.math.MathContext(10));
        // The value is rounded to ten significant digits, trailing zeros are dropped and plain
        // notation is kept: 2.50 gives "2.5" and 1.0/3 gives "0.3333333333".
        return b.stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- parser

    private String text;
    /**
     * Parser state for one parse call: pos is the cursor into text, and out receives the token
     * bytes. The recursive descent methods share these fields, which is why parse is synchronized.
     */
    private int pos;
    private DataOutputStream out;

    /**
     * Compiles a formula text (with or without its leading "=") written on the sheet sheetIndex.
     */
    public synchronized byte[] parse(String formula, int sheetIndex) throws FormulaException {
        text = formula;
        pos = formula.startsWith("=") ? 1 : 0;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out = new DataOutputStream(bytes);
        try {
            skipSpaces();
            // Only spaces after the "=" count as empty, so both "=" and "=  " throw here.
            if (pos >= text.length())
                throw new FormulaException("The formula is empty.", pos);
            // comparison is the loosest level. Each level calls the next tighter one for its
            // operands and writes its operator after them, which yields postfix order: "=1+2*3"
            // becomes NUM 1, NUM 2, NUM 3, MUL, ADD.
            comparison();
            skipSpaces();
            // Leftover text means the expression ended early. For example, "=1 2" throws at the
            // "2".
            if (pos < text.length())
                throw new FormulaException("Unexpected \"" + text.charAt(pos) + "\" in the formula.", pos);
            out.flush();
        } catch (IOException ex) {
            // DataOutputStream declares IOException. Here it is reported as a FormulaException at
            // the current position.
            throw new FormulaException(ex.getMessage(), pos);
        } finally {
            // Cleared in finally, so a failed parse leaves no text or stream for the next call.
            out = null;
            text = null;
        }
        return bytes.toByteArray();
    }

    /**
     * Comparisons chain from left to right: "=1<2=TRUE" compares the result of 1<2 with TRUE.
     */
    private void comparison() throws FormulaException, IOException {
        concat();
        while (true) {
            skipSpaces();
            int op;
            // Two-character operators are tried before their one-character prefixes; otherwise
            // "<=" would read as "<" followed by a stray "=".
            if (take("<="))
                op = LE;
            else if (take(">="))
                op = GE;
            else if (take("<>"))
                op = NE;
            else if (take("<"))
                op = LT;
            else if (take(">"))
                op = GT;
            else if (take("="))
                op = EQ;
            else
                return;
            concat();
            out.writeByte(op);
        }
    }

    /**
     * & binds more loosely than + and -, so "=1+2&3" compiles as (1+2)&3.
     */
    private void concat() throws FormulaException, IOException {
        additive();
        while (take("&")) {
            additive();
            out.writeByte(CAT);
        }
    }

    private void additive() throws FormulaException, IOException {
        multiplicative();
        while (true) {
            // take skips spaces before each symbol, so "1 - 2" compiles like "1-2". Chains group
            // from the left: "1-2-3" is (1-2)-3.
            int op = take("+") ? ADD : take("-") ? SUB : 0;
            if (op == 0)
                return;
            multiplicative();
            out.writeByte(op);
        }
    }

    private void multiplicative() throws FormulaException, IOException {
        power();
        while (true) {
            int op = take("*") ? MUL : take("/") ? DIV : 0;
            if (op == 0)
                return;
            power();
            out.writeByte(op);
        }
    }

    /**
     * ^ is read from left to right, so "=2^3^2" compiles as (2^3)^2, which is 64.
     */
    private void power() throws FormulaException, IOException {
        percent();
        while (take("^")) {
            percent();
            out.writeByte(POW);
        }
    }

    /**
     * % binds tighter than ^ but more loosely than a sign: "=-50%" compiles as NUM 50, NEG,
     * PERCENT. Each repeated % adds another token.
     */
    private void percent() throws FormulaException, IOException {
        unary();
        while (take("%"))
            out.writeByte(PERCENT);
    }

    /**
     * Signs bind tightest and may repeat: "=--1" gives NUM 1, NEG, NEG, and "=-2^2" squares -2.
     */
    private void unary() throws FormulaException, IOException {
        if (take("-")) {
            unary();
            out.writeByte(NEG);
        } else if (take("+")) {
            unary();
            out.writeByte(PLUS);
        } else {
            primary();
        }
    }

    private void primary() throws FormulaException, IOException {
        skipSpaces();
        if (pos >= text.length())
            throw new FormulaException("The formula is incomplete.", pos);
        int start = pos;
        char c = text.charAt(pos);
        // Parentheses compile to a PAREN token after the inner expression, so render can write
        // them back where they were typed.
        if (c == '(') {
            pos++;
            comparison();
            expect(')');
            out.writeByte(PAREN);
            return;
        }
        // A doubled quote inside a text stands for one quote, so the typed text "say ""hi"""
        // compiles to say "hi".
        if (c == '"') {
            StringBuffer sb = new StringBuffer();
            pos++;
            while (true) {
                // Reaching the end before a closing quote throws, with the position of the opening
                // quote.
                if (pos >= text.length())
                    throw new FormulaException("A text is not closed with \".", start);
                char d = text.charAt(pos++);
                if (d == '"') {
                    if (pos < text.length() && text.charAt(pos) == '"') {
                        sb.append('"');
                        pos++;
                    } else {
                        break;
                    }
                } else {
                    sb.append(d);
                }
            }
            // writeUTF stores the length in two bytes. A text longer than 65535 encoded bytes
            // makes it throw, and parse turns that into a FormulaException.
            out.writeByte(STR);
            out.writeUTF(sb.toString());
            return;
        }
        if (c == '#') {
            // The seven error texts are tried by code, ignoring case, and only the code is stored:
            // "#div/0!" gives ERR with code 1.
            for (int i = 0; i < 7; i++) {
                String e = ErrorValue.forCode(i).toString();
                if (text.regionMatches(true, pos, e, 0, e.length())) {
                    pos += e.length();
                    out.writeByte(ERR);
                    out.writeByte(i);
                    return;
                }
            }
            throw new FormulaException("Unknown error value.", pos);
        }
        if (Character.isDigit(c) || c == '.') {
            // number reads the literal, such as 12, .5 or 1.5E-3.
            if (!reference(-1, null, null))
                number();
            return;
        }
        // A doubled quote inside a quoted sheet name belongs to the name, so 'It''s'!A1 names the
        // sheet It's.
        if (c == '\'') {
            // quoted sheet name
            int end = text.indexOf('\'', pos + 1);
            while (end > 0 && end + 1 < text.length() && text.charAt(end + 1) == '\'')
                end = text.indexOf('\'', end + 2);
            // The closing quote must be followed directly by "!". An unclosed quote or a missing
            // "!" throws.
            if (end < 0 || end + 1 >= text.length() || text.charAt(end + 1) != '!')
                throw new FormulaException("Bad sheet reference.", pos);
            String name = text.substring(pos + 1, end).replaceAll("''", "'");
            pos = end + 2;
            sheetReference(name, start);
            return;
        }
        if (c == '[') {
            // [Book2]Sheet1!A1
            int e = text.indexOf(']', pos);
            // The scan runs from "]" over the letters, digits and underscores of the sheet name.
            // The whole "[Book2]Sheet1" text is passed on and split again in sheetReference.
            while (e > 0 && e + 1 < text.length() && (Character.isLetterOrDigit(text.charAt(e + 1)) || text.charAt(e + 1) == '_'))
                e++;
            // A sheet name containing other characters, or one without "!" after it, throws here.
            if (e < 0 || e + 1 >= text.length() || text.charAt(e + 1) != '!')
                throw new FormulaException("Bad reference to another book.", pos);
            String name = text.substring(pos, e + 1);
            pos = e + 2;
            sheetReference(name, start);
            return;
        }
        // A word is tried, in order, as a sheet name before "!", a cell reference, a function
        // before "(", TRUE or FALSE, and finally a NAME.
        if (Character.isLetter(c) || c == '_' || c == '$') {
            // a sheet name followed by "!"
            int e = pos;
            // Points are allowed in a bare sheet name, so Q1.data!A1 reads as a sheet reference.
            while (e < text.length() && (Character.isLetterOrDigit(text.charAt(e)) || text.charAt(e) == '_' || text.charAt(e) == '.'))
                e++;
            // A word starting with "$" cannot be a sheet name; it can only begin an absolute
            // reference such as $A$1.
            if (c != '$' && e < text.length() && text.charAt(e) == '!') {
                String name = text.substring(pos, e);
                pos = e + 1;
                sheetReference(name, start);
                return;
            }
            // The reference test comes before the function test. cellRef refuses a cell followed
            // by "(" or by more letters, so LOG10( reaches function while A1 stays a cell.
            if (reference(-1, null, null))
                return;
            String word = text.substring(pos, e);
            pos = e;
            skipSpaces();
            // Spaces may stand between a function name and its "(".
            if (take("(")) {
                function(word, start);
                return;
            }
            // TRUE and FALSE without parentheses are constants; TRUE() has already gone to
            // function above.
            if (word.equalsIgnoreCase("TRUE") || word.equalsIgnoreCase("FALSE")) {
                out.writeByte(BOOL);
                out.writeByte(word.equalsIgnoreCase("TRUE") ? 1 : 0);
                return;
            }
            // The word is empty only when "$" begins something that is not a reference, as in
            // "=$5".
            if (word.length() == 0)
                throw new FormulaException("Bad reference.", start);
            // Any other word is kept by its text as a NAME token.
            out.writeByte(NAME);
            out.writeUTF(word);
            return;
        }
        throw new FormulaException("Unexpected \"" + c + "\" in the formula.", pos);
    }

    /**
     * Resolves a sheet name read before "!" and then reads the reference that follows it.
     */
    private void sheetReference(String name, int start) throws FormulaException, IOException {
        int close = name.indexOf(']');
        // close > 1 requires at least one character between the brackets. Otherwise "[]Sheet1" is
        // looked up as an ordinary sheet name.
        if (name.startsWith("[") && close > 1) {
            if (!reference(-1, name.substring(1, close), name.substring(close + 1)))
                throw new FormulaException("Bad reference.", pos);
            return;
        }
        int index = -1;
        // Names are compared ignoring case, and the loop keeps the index of the last matching
        // sheet.
        for (int i = 0; i < book.getSheetCount(); i++) {
            if (name.equalsIgnoreCase(book.getSheet(i).getName()))
                index = i;
        }
        if (index < 0)
            throw new FormulaException("There is no sheet named " + name + ".", start);
        // A cell reference must follow the sheet name, so Sheet2!Total throws.
        if (!reference(index, null, null))
            throw new FormulaException("Bad reference.", pos);
    }

    private void function(String name, int start) throws FormulaException, IOException {
        int id = Functions.indexOf(name);
        int argc = 0;
        skipSpaces();
        // Arguments are full expressions separated by commas. "SUM()" has none, and argc stays 0.
        if (!take(")")) {
            do {
                comparison();
                argc++;
            } while (take(","));
            expect(')');
        }
        if (id < 0) {
            // unknown functions are kept by name and evaluate to #NAME?
            out.writeByte(UFUNC);
            out.writeUTF(name);
            out.writeByte(argc);
            return;
        }
        // Argument counts are checked only for known functions; an unknown name's count is stored
        // without a check.
        if (argc < Functions.minArgs(id) || argc > Functions.maxArgs(id))
            throw new FormulaException("Wrong number of arguments for " + Functions.getName(id) + ".", start);
        // The function index and the argument count each take one byte, after the tokens of the
        // arguments.
        out.writeByte(FUNC);
        out.writeByte(id);
        out.writeByte(argc);
    }

    /**
     * Reads A1, $A$1 or A1:B3 at pos; false (pos unchanged) when there is none. With a book
     * name it is an XREF to that book's sheet.
     */
    private boolean reference(int sheet, String bookName, String sheetName) throws IOException {
        // save lets a failed read put pos back, so the caller can try the text as something else.
        int save = pos;
        int[] a = cellRef();
        if (a == null) {
            pos = save;
            return false;
        }
        // A colon without a cell after it, as in "A1:", is put back. A1 then stays a single
        // reference, and the colon is left for the caller, which rejects it.
        int beforeColon = pos;
        if (pos < text.length() && text.charAt(pos) == ':') {
            pos++;
            int[] b = cellRef();
            // An XREF stores the book and sheet names in place of a sheet index.
            if (b != null && bookName != null) {
                xref(bookName, sheetName, a, b);
                return true;
            }
            if (b != null) {
                out.writeByte(AREA);
                // The sheet index is written as a short, with -1 marking the formula's own sheet.
                out.writeShort(sheet);
                area(a, b);
                return true;
            }
            pos = beforeColon;
        }
        if (bookName != null) {
            // A single cell in another book becomes an XREF whose two corners are the same cell.
            xref(bookName, sheetName, a, a);
            return true;
        }
        // A REF stores one cell: its sheet, row, column and two flag bits.
        out.writeByte(REF);
        out.writeShort(sheet);
        out.writeInt(a[0]);
        out.writeInt(a[1]);
        out.writeByte(a[2]);
        return true;
    }

    private void xref(String bookName, String sheetName, int[] a, int[] b) throws IOException {
        out.writeByte(XREF);
        out.writeUTF(bookName);
        out.writeUTF(sheetName);
        area(a, b);
    }

    /** The corners of the area between cell references a and b, and their flags. */
    private void area(int[] a, int[] b) throws IOException {
        // The corners are sorted so that row1 <= row2 and col1 <= col2; B3:A1 is stored as A1:B3.
        out.writeInt(Math.min(a[0], b[0]));
        out.writeInt(Math.min(a[1], b[1]));
        out.writeInt(Math.max(a[0], b[0]));
        out.writeInt(Math.max(a[1], b[1]));
        // b's flags are shifted two bits left, which turns ABS_ROW1 and ABS_COL1 into ABS_ROW2 and
        // ABS_COL2.
        out.writeByte(a[2] | (b[2] << 2));
    }

    /** row, column, flags of a cell reference at pos, or null. */
    private int[] cellRef() {
        // Works on a copy of pos and moves pos only when the whole reference is valid.
        int p = pos;
        int flags = 0;
        if (p < text.length() && text.charAt(p) == '$') {
            flags |= ABS_COL1;
            p++;
        }
        int col = 0;
        int letters = 0;
        // Reads at most three ASCII letters as a bijective base-26 number: A is 1, Z is 26, and AB
        // is 1*26+2 = 28, stored as column 27.
        while (p < text.length() && letters < 3 && Character.isLetter(text.charAt(p)) && text.charAt(p) < 128) {
            col = col * 26 + (Character.toUpperCase(text.charAt(p)) - 'A' + 1);
            p++;
            letters++;
        }
        if (letters == 0)
            return null;
        if (p < text.length() && text.charAt(p) == '$') {
            flags |= ABS_ROW1;
            p++;
        }
        int row = 0;
        int digits = 0;
        // Reads up to seven digits. If a row has more, the next digit fails the check below.
        while (p < text.length() && Character.isDigit(text.charAt(p)) && digits < 7) {
            row = row * 10 + (text.charAt(p) - '0');
            p++;
            digits++;
        }
        // A missing row, row 0 and columns past 16384 (XFD) are refused.
        if (digits == 0 || row == 0 || col > 256 * 64)
            return null;
        // A letter, digit, underscore or "(" straight after the cell means a longer word, such as
        // a name or LOG10(, so no reference is read.
        if (p < text.length() && (Character.isLetterOrDigit(text.charAt(p)) || text.charAt(p) == '_' || text.charAt(p) == '('))
            return null;
        pos = p;
        // The result is zero-based: "$B7" gives row 6, column 1 and flags ABS_COL1.
        return new int[] { row - 1, col - 1, flags };
    }

    /**
     * Reads digits and points, then an exponent only when a digit follows the E and its optional
     * sign. "1E" stops before the E.
     */
    private void number() throws FormulaException, IOException {
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
            pos++;
        if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            int p = pos + 1;
            if (p < text.length() && (text.charAt(p) == '+' || text.charAt(p) == '-'))
                p++;
            if (p < text.length() && Character.isDigit(text.charAt(p))) {
                pos = p;
                while (pos < text.length() && Character.isDigit(text.charAt(pos)))
                    pos++;
            }
        }
        // A run such as "1.2.3" passes the scan but fails parseDouble, which gives "Bad number.".
        try {
            out.writeByte(NUM);
            out.writeDouble(Double.parseDouble(text.substring(start, pos)));
        } catch (NumberFormatException ex) {
            throw new FormulaException("Bad number.", start);
        }
    }

    /**
     * Only the space character is skipped. Outside quoted texts, a tab or a line break is an
     * unexpected character.
     */
    private void skipSpaces() {
        while (pos < text.length() && text.charAt(pos) == ' ')
            pos++;
    }

    /**
     * Spaces are skipped first, so even a failed operator check leaves pos past any leading
     * spaces.
     */
    private boolean take(String s) {
        skipSpaces();
        if (text.startsWith(s, pos)) {
            pos += s.length();
            return true;
        }
        return false;
    }

    private void expect(char c) throws FormulaException {
        if (!take(String.valueOf(c)))
            throw new FormulaException("\"" + c + "\" is missing.", pos);
    }

    // ---------------------------------------------------------------- decoding and rendering

    /** The tokens of a compiled formula. */
    public static Token[] decode(byte[] formula) {
        ArrayList list = new ArrayList();
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(formula));
        try {
            // available() on a byte array stream counts the unread bytes, so tokens are read until
            // the array ends.
            while (in.available() > 0) {
                Token t = new Token();
                t.op = in.readUnsignedByte();
                // Each case reads exactly what encode writes for that code. Operators, PAREN and
                // unknown codes carry no further bytes.
                switch (t.op) {
                case NUM:
                    t.num = in.readDouble();
                    break;
                case STR:
                    t.str = in.readUTF();
                    break;
                case BOOL:
                case ERR:
                    t.num = in.readUnsignedByte();
                    break;
                case REF:
                    t.sheet = in.readShort();
                    t.row1 = t.row2 = in.readInt();
                    t.col1 = t.col2 = in.readInt();
                    t.flags = in.readUnsignedByte();
                    break;
                // XREF has no sheet index, so its sheet stays -1.
                case XREF:
                    t.book = in.readUTF();
                    t.str = in.readUTF();
                    // fall through: the cells of an area
                case AREA:
                    if (t.op == AREA)
                        t.sheet = in.readShort();
                    t.row1 = in.readInt();
                    t.col1 = in.readInt();
                    t.row2 = in.readInt();
                    t.col2 = in.readInt();
                    t.flags = in.readUnsignedByte();
                    break;
                case FUNC:
                    t.num = in.readUnsignedByte();
                    t.argc = in.readUnsignedByte();
                    break;
                case NAME:
                    t.str = in.readUTF();
                    break;
                case UFUNC:
                    t.str = in.readUTF();
                    t.argc = in.readUnsignedByte();
                    break;
                default:
                    break;
                }
                list.add(t);
            }
        } catch (IOException ex) {
            // A truncated array ends in an EOFException, which is reported as an
            // IllegalArgumentException.
            throw new IllegalArgumentException("Bad compiled formula");
        }
        return (Token[]) list.toArray(new Token[list.size()]);
    }

    /** The formula text of a compiled formula, with its leading "=". */
    public String render(byte[] formula, int rowOffset, int colOffset) {
        Token[] toks = decode(formula);
        // Each token pushes its text, and operators pop their operands first. Example: NUM 1, NUM
        // 2, ADD, PAREN, NUM 3, MUL gives "=(1+2)*3".
        ArrayList stack = new ArrayList();
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            String s;
            if (t.op >= ADD && t.op <= GE) {
                // The right operand is on top of the stack, so it is popped before the left one.
                String b = (String) stack.remove(stack.size() - 1);
                String a = (String) stack.remove(stack.size() - 1);
                // No parentheses are added here; they come back only from PAREN tokens. Spaces
                // typed in the formula are not kept.
                s = a + OPS[t.op - ADD] + b;
            } else if (t.op == NEG || t.op == PLUS) {
                s = (t.op == NEG ? "-" : "+") + stack.remove(stack.size() - 1);
            } else if (t.op == PERCENT) {
                s = stack.remove(stack.size() - 1) + "%";
            } else if (t.op == PAREN) {
                s = "(" + stack.remove(stack.size() - 1) + ")";
            } else if (t.op == FUNC || t.op == UFUNC) {
                StringBuffer sb = new StringBuffer(t.op == FUNC ? Functions.getName((int) t.num) : t.str).append('(');
                // The last argc entries are the arguments in typed order. They are joined with
                // commas and replaced on the stack by the call.
                int first = stack.size() - t.argc;
                for (int k = first; k < stack.size(); k++) {
                    if (k > first)
                        sb.append(',');
                    sb.append(stack.get(k));
                }
                while (stack.size() > first)
                    stack.remove(stack.size() - 1);
                s = sb.append(')').toString();
            } else {
                s = operand(t, rowOffset, colOffset);
            }
            stack.add(s);
        }
        // An empty token list renders as "=".
        return "=" + (stack.isEmpty() ? "" : stack.get(0));
    }

    private String operand(Token t, int rowOffset, int colOffset) {
        switch (t.op) {
        case NUM:
            // Numbers go through formatNumber, so a literal with more than ten significant digits
            // renders shorter: 1.23456789012345 shows as 1.23456789.
            return formatNumber(t.num);
        case STR:
            // Quotes inside a text are doubled again, so the result parses back to the same text.
            return "\"" + t.str.replaceAll("\"", "\"\"") + "\"";
        case BOOL:
            return t.num != 0 ? "TRUE" : "FALSE";
        case ERR:
            return ErrorValue.forCode((int) t.num).toString();
        case NAME:
            return t.str;
        default:
            StringBuffer sb = new StringBuffer();
            // Only an explicit sheet index gets a prefix. References to the formula's own sheet
            // render without one.
            if (t.sheet >= 0)
                sb.append(quoteSheetName(book.getSheet(t.sheet).getName())).append('!');
            if (t.op == XREF) {
                String name = "[" + t.book + "]" + t.str;
                // quoteSheetName would always quote the bracketed text, because "[" is not a
                // letter. The test is therefore made on the book and sheet names joined, and if
                // they need quotes the whole "[Book]Sheet" text is quoted.
                sb.append(quoteSheetName(t.book + t.str).startsWith("'") ? quoteSheetName(name) : name).append('!');
            }
            // The low two flag bits belong to the first corner. Shifting right by two puts the
            // second corner's bits in the same positions for cellName.
            cellName(sb, t.row1, t.col1, t.flags & 3, rowOffset, colOffset);
            // An AREA always renders both corners, even A1:A1. An XREF shows ":" only when its
            // corners differ, since a single cell is stored with equal corners.
            if (t.op == AREA || t.op == XREF && (t.row1 != t.row2 || t.col1 != t.col2)) {
                sb.append(':');
                cellName(sb, t.row2, t.col2, (t.flags >> 2) & 3, rowOffset, colOffset);
            }
            return sb.toString();
        }
    }

    private static void cellName(StringBuffer sb, int row, int col, int flags, int rowOffset, int colOffset) {
        // Offsets apply only to relative parts: a relative A2 rendered with rowOffset 3 shows A5,
        // while $A$2 stays.
        if ((flags & ABS_ROW1) == 0)
            row += rowOffset;
        if ((flags & ABS_COL1) == 0)
            col += colOffset;
        // A part moved before row or column 0 shows "#REF!" in place of the whole cell, which is
        // the text ErrorValue.REF gives as a string.
        if (row < 0 || col < 0) {
            sb.append(ErrorValue.REF);
            return;
        }
        if ((flags & ABS_COL1) != 0)
            sb.append('$');
        sb.append(columnName(col));
        if ((flags & ABS_ROW1) != 0)
            sb.append('$');
        // row + 1 turns the zero-based index into the row number that is shown.
        sb.append(row + 1);
    }

    /**
     * The formula with its references to a sheet moved for cells inserted (count > 0) or deleted
     * (count < 0) at index at of the rows (or columns); only references lying within first..last
     * of the other direction move. References to deleted cells, or pushed off the sheet, become
     * #REF!. ownSheet is the sheet of the formula's cell.
     */
    public static byte[] adjust(byte[] formula, int ownSheet, int sheet, boolean rows, int at, int count, int first, int last) {
        Token[] toks = decode(formula);
        int max = rows ? com.tf.cvcalc.doc.CellRange.MAX_ROW : com.tf.cvcalc.doc.CellRange.MAX_COLUMN;
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            // Only REF and AREA tokens on the changed sheet move, and only when their span across
            // the shift lies wholly within first..last. A reference that reaches outside that band
            // keeps its cells, and XREFs are not touched.
            if ((t.op == REF || t.op == AREA) && (t.sheet < 0 ? ownSheet : t.sheet) == sheet
                    && (rows ? t.col1 : t.row1) >= first && (rows ? t.col2 : t.row2) <= last) {
                // Start and end each follow move. Deleting rows 2 and 3 (at 2, count -2) turns
                // rows 5..8 into 3..6 and rows 1..5 into 1..3.
                int a = move(rows ? t.row1 : t.col1, at, count, true, max);
                int b = move(rows ? t.row2 : t.col2, at, count, false, max);
                // A range lying wholly in the deleted rows gets start at and end at - 1, so a > b:
                // in the example above, rows 2..3 become #REF!.
                if (a < 0 || b < 0 || a > b) {
                    // Once op is ERR, encode writes only the error code and drops the other fields
                    // of the reference.
                    t.op = ERR;
                    t.num = ErrorValue.REF.getCode();
                } else if (rows) {
                    t.row1 = a;
                    t.row2 = b;
                } else {
                    t.col1 = a;
                    t.col2 = b;
                }
            }
        }
        return encode(toks);
    }

    /**
     * The formula with its references to cells of a sheet that lie within block moved by rows
     * and columns (and onto the sheet to), as when the block is moved with the formula's cell.
     */
    public static byte[] offset(byte[] formula, int ownSheet, int sheet, com.tf.cvcalc.doc.CellRange block, int rows, int cols, int to) {
        Token[] toks = decode(formula);
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            // Both corners must lie in block; a range only partly inside keeps its cells. Moving
            // B2:C3 down two rows turns a reference to B2 into B4 and leaves A1:C3 unchanged.
            if ((t.op == REF || t.op == AREA) && (t.sheet < 0 ? ownSheet : t.sheet) == sheet
                    && block.contains(t.row1, t.col1) && block.contains(t.row2, t.col2)) {
                t.row1 += rows;
                t.row2 += rows;
                t.col1 += cols;
                t.col2 += cols;
                // When the block goes to another sheet, the reference gets that sheet's explicit
                // index. Otherwise its sheet field, -1 included, stays as it was.
                if (to != sheet)
                    t.sheet = to;
            }
        }
        return encode(toks);
    }

    /**
     * The formula of the cell at row, col as pasted transposed at toRow, toCol: the relative parts
     * of its references turn with it (one cell to the left becomes one cell up).
     */
    public static byte[] transpose(byte[] formula, int row, int col, int toRow, int toCol) {
        Token[] toks = decode(formula);
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            if (t.op == REF || t.op == AREA) {
                // The old rows are saved because the new columns are worked out from them after
                // row1 and row2 have been overwritten.
                int r1 = t.row1, r2 = t.row2;
                // For a formula in D6 (row 5, column 3) that refers to C6, a paste at toRow, toCol
                // gives row toRow + 2 - 3, one up, and column toCol + 5 - 5.
                t.row1 = (t.flags & ABS_ROW1) != 0 ? r1 : toRow + t.col1 - col;
                // For a REF the second corner is computed as well, but encode writes only the
                // first.
                t.row2 = (t.flags & ABS_ROW2) != 0 ? r2 : toRow + t.col2 - col;
                t.col1 = (t.flags & ABS_COL1) != 0 ? t.col1 : toCol + r1 - row;
                t.col2 = (t.flags & ABS_COL2) != 0 ? t.col2 : toCol + r2 - row;
            }
        }
        return encode(toks);
    }

    /**
     * The formula with its sheet indexes renumbered after sheets were moved, added or deleted:
     * map gives each old index its new one, -1 for a deleted sheet, whose references become #REF!.
     */
    public static byte[] renumber(byte[] formula, int[] map) {
        Token[] toks = decode(formula);
        for (int i = 0; i < toks.length; i++) {
            Token t = toks[i];
            // Only references with an explicit sheet index are renumbered, and -1 stays the
            // formula's own sheet. map needs an entry for every old index in use.
            if ((t.op == REF || t.op == AREA) && t.sheet >= 0) {
                // Deleting the second of three sheets gives map {0, -1, 1}: a reference to index 2
                // becomes index 1, and one to index 1 becomes #REF!.
                t.sheet = map[t.sheet];
                if (t.sheet < 0) {
                    t.op = ERR;
                    t.num = ErrorValue.REF.getCode();
                }
            }
        }
        return encode(toks);
    }

    private static byte[] encode(Token[] toks) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < toks.length; i++) {
                Token t = toks[i];
                o.writeByte(t.op);
                // Each token is written in the byte layout that decode reads, so a change to one
                // must be made in both.
                switch (t.op) {
                case NUM:
                    o.writeDouble(t.num);
                    break;
                case STR:
                case NAME:
                    o.writeUTF(t.str);
                    break;
                case BOOL:
                case ERR:
                    o.writeByte((int) t.num);
                    break;
                case XREF:
                    o.writeUTF(t.book);
                    o.writeUTF(t.str);
                    // fall through: the cells
                case REF:
                case AREA:
                    // An XREF carries names in place of a sheet index.
                    if (t.op != XREF)
                        o.writeShort(t.sheet);
                    o.writeInt(t.row1);
                    o.writeInt(t.col1);
                    // A REF keeps only its first corner; decode copies it into the second.
                    if (t.op != REF) {
                        o.writeInt(t.row2);
                        o.writeInt(t.col2);
                    }
                    o.writeByte(t.flags);
                    break;
                case FUNC:
                    o.writeByte((int) t.num);
                    o.writeByte(t.argc);
                    break;
                case UFUNC:
                    o.writeUTF(t.str);
                    o.writeByte(t.argc);
                    break;
                default:
                    break;
                }
            }
            o.flush();
        } catch (IOException ex) {
            // An IOException is reported as an unchecked IllegalStateException, so the rewriters
            // declare no checked exceptions.
            throw new IllegalStateException(ex.toString());
        }
        return bytes.toByteArray();
    }

    /** An index after the insert or delete; a deleted start moves to at, a deleted end before it; -1 when off the sheet. */
    public static int move(int index, int at, int count, boolean start, int max) {
        // Indexes before at never move.
        if (index < at)
            return index;
        // On insert, an index that would pass max gives -1, which adjust turns into #REF!.
        if (count > 0)
            return index + count > max ? -1 : index + count;
        // count is negative on delete, so at - count is the first index after the deleted block.
        // With at 2 and count -2, row 4 becomes row 2.
        if (index >= at - count)
            return index + count;
        // With at 2 and count -2, a start at row 3 becomes 2 and an end at row 3 becomes 1. With
        // at 0, an end inside the block gives -1.
        return start ? at : at - 1;
    }

    /** The sheet name as a formula writes it before "!", quoted when needed. */
    public static String quoteSheetName(String name) {
        // A name is plain only if it starts with a letter and holds nothing but letters, digits
        // and underscores. Sheet1 stays as it is, "Sheet 1" becomes 'Sheet 1', and It's becomes
        // 'It''s'.
        boolean plain = name.length() > 0 && Character.isLetter(name.charAt(0));
        for (int i = 0; i < name.length(); i++)
            plain &= Character.isLetterOrDigit(name.charAt(i)) || name.charAt(i) == '_';
        return plain ? name : "'" + name.replaceAll("'", "''") + "'";
    }

    /** "A" for 0, "Z" for 25, "AA" for 26. */
    public static String columnName(int col) {
        String s = "";
        // This is the reverse of cellRef's reading: col 27 becomes 28, which gives remainder 1 (B)
        // and then 0 (A), so "AB".
        col++;
        while (col > 0) {
            int r = (col - 1) % 26;
            s = (char) ('A' + r) + s;
            col = (col - 1) / 26;
        }
        return s;
    }
}
