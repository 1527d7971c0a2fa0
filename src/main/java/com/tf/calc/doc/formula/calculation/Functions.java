/*
 * Evaluates the built-in spreadsheet functions for a formula calculator. A function is known by
 * its position in the name table, and the two count tables run parallel to it. call dispatches on
 * that position: aggregates go to aggregate, text functions go to text, and IF, AND, OR, NOT,
 * TODAY and NOW are handled inline. The remaining numeric functions are handled at the end of
 * call. values flattens a reference into its cell values through the Calculator, and any
 * ErrorValue met on the way is returned as the result.
 */
package com.tf.calc.doc.formula.calculation;

import java.util.ArrayList;

import com.tf.calc.doc.formula.ErrorValue;

/**
 * The function table: the functions the insert-function dialog lists, with their argument
 * counts. Arguments arrive evaluated; a reference arrives as a Calculator.Area.
 */
public final class Functions {
    /**
     * The index here is the id that call switches on, so reordering or inserting a name also
     * shifts MIN, MAX and every case number in call and text.
     */
    private static final String[] NAMES = { "SUM", "AVERAGE", "MIN", "MAX", "COUNT", "COUNTA", "IF", "AND",
            "OR", "NOT", "ABS", "ROUND", "INT", "MOD", "SQRT", "POWER", "LEN", "LEFT", "RIGHT", "MID", "UPPER",
            "LOWER", "TRIM", "CONCATENATE", "TODAY", "NOW" };
    /**
     * Fewest arguments per id, in the same order as NAMES; for example MID at position 19 needs 3,
     * and TODAY and NOW take none.
     */
    private static final int[] MIN = { 1, 1, 1, 1, 1, 1, 2, 1, 1, 1, 1, 2, 1, 2, 1, 2, 1, 1, 1, 3, 1, 1, 1, 1, 0, 0 };
    /**
     * Most arguments per id; 255 marks the functions that take a list.
     */
    private static final int[] MAX = { 255, 255, 255, 255, 255, 255, 3, 255, 255, 1, 1, 2, 1, 2, 1, 2, 1, 2, 2, 3,
            1, 1, 1, 255, 0, 0 };

    private Functions() {
    }

    /** The index of the function name (case ignored), or -1. */
    public static int indexOf(String name) {
        // A linear scan that returns the first match; a null name matches nothing and gives -1.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(name))
                return i;
        }
        return -1;
    }

    public static int getCount() {
        return NAMES.length;
    }

    public static String getName(int id) {
        return NAMES[id];
    }

    public static int minArgs(int id) {
        return MIN[id];
    }

    public static int maxArgs(int id) {
        return MAX[id];
    }

    /**
     * args[0], args[1] and args[2] are read without length checks, so args must hold between
     * minArgs(id) and maxArgs(id) entries.
     */
    static Object call(int id, Object[] args, Calculator calc) {
        switch (id) {
        case 0: // SUM
        case 1: // AVERAGE
        case 2: // MIN
        case 3: // MAX
        case 4: // COUNT
            return aggregate(id, args, calc);
        // Counts every value that is not null, errors and text included.
        case 5: { // COUNTA
            int n = 0;
            for (int i = 0; i < args.length; i++) {
                Object[] vals = values(args[i], calc);
                for (int k = 0; k < vals.length; k++)
                    if (vals[k] != null)
                        n++;
            }
            return new Double(n);
        }
        case 6: { // IF
            // Only the branch that is chosen gets reduced with scalar; with two arguments a false
            // condition gives FALSE.
            Object c = calc.toBoolean(calc.scalar(args[0]));
            if (c instanceof ErrorValue)
                return c;
            if (((Boolean) c).booleanValue())
                return calc.scalar(args[1]);
            return args.length > 2 ? calc.scalar(args[2]) : Boolean.FALSE;
        }
        case 7: // AND
        case 8: { // OR
            // AND starts from true and OR from false; any records whether at least one value was
            // used, and with none the result is #VALUE.
            boolean and = id == 7;
            boolean result = and;
            boolean any = false;
            for (int i = 0; i < args.length; i++) {
                boolean ref = args[i] instanceof Calculator.Area;
                Object[] vals = values(args[i], calc);
                for (int k = 0; k < vals.length; k++) {
                    Object v = vals[k];
                    // Text inside a reference is skipped, but text typed as an argument goes
                    // through toBoolean, and the first error it gives is returned.
                    if (v == null || (ref && v instanceof String))
                        continue;
                    Object b = calc.toBoolean(v);
                    if (b instanceof ErrorValue)
                        return b;
                    any = true;
                    result = and ? result && ((Boolean) b).booleanValue() : result || ((Boolean) b).booleanValue();
                }
            }
            return any ? (Object) Boolean.valueOf(result) : ErrorValue.VALUE;
        }
        case 9: { // NOT
            Object b = calc.toBoolean(calc.scalar(args[0]));
            return b instanceof ErrorValue ? b : Boolean.valueOf(!((Boolean) b).booleanValue());
        }
        case 24: // TODAY
        case 25: { // NOW
            java.util.Calendar cal = java.util.Calendar.getInstance();
            // getTimeInMillis is UTC, so adding the zone and DST offsets gives local wall-clock
            // time and the day boundaries fall at local midnight.
            long local = cal.getTimeInMillis() + cal.get(java.util.Calendar.ZONE_OFFSET) + cal.get(java.util.Calendar.DST_OFFSET);
            // serial day numbers count from 1899-12-30
            double days = local / 86400000.0 + 25569;
            // TODAY drops the fraction of the day and NOW keeps it; local noon gives a serial
            // number ending in .5.
            return new Double(id == 24 ? Math.floor(days) : days);
        }
        default:
            break;
        }
        // Ids 16 to 23 are the text functions; only ids 10 to 15 reach the numeric code below.
        if (id >= 16 && id <= 23)
            return text(id, args, calc);
        // the numeric functions of one or two numbers
        double[] n = new double[args.length];
        for (int i = 0; i < args.length; i++) {
            Object v = calc.toNumber(calc.scalar(args[i]));
            if (v instanceof ErrorValue)
                return v;
            n[i] = ((Double) v).doubleValue();
        }
        double r;
        switch (id) {
        case 10:
            r = Math.abs(n[0]);
            break;
        case 11: {
            // The BigDecimal is built from the printed decimal, not the binary value, so
            // ROUND(2.675, 2) gives 2.68; HALF_UP rounds -2.5 to -3, and a negative scale rounds
            // to tens, so ROUND(1234, -2) gives 1200.
            java.math.BigDecimal b = new java.math.BigDecimal(Double.toString(n[0]));
            r = b.setScale((int) n[1], java.math.RoundingMode.HALF_UP).doubleValue();
            break;
        }
        case 12:
            r = Math.floor(n[0]);
            break;
        case 13:
            if (n[1] == 0)
                return ErrorValue.DIV0;
            // The result takes the divisor's sign: MOD(-7, 3) = -7 - 3*floor(-2.33) = -7 + 9 = 2.
            r = n[0] - n[1] * Math.floor(n[0] / n[1]);
            break;
        case 14:
            if (n[0] < 0)
                return ErrorValue.NUM;
            r = Math.sqrt(n[0]);
            break;
        default: // POWER
            r = Math.pow(n[0], n[1]);
            break;
        }
        return calc.number(r);
    }

    /**
     * Sum, minimum, maximum and count are gathered in one pass, and the final switch picks the one
     * that id asks for.
     */
    private static Object aggregate(int id, Object[] args, Calculator calc) {
        double sum = 0;
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        int count = 0;
        for (int i = 0; i < args.length; i++) {
            boolean ref = args[i] instanceof Calculator.Area;
            Object[] vals = values(args[i], calc);
            for (int k = 0; k < vals.length; k++) {
                Object v = vals[k];
                // This check comes before the reference filter, so an error cell inside a range
                // still ends SUM, AVERAGE, MIN and MAX; COUNT skips it.
                if (v instanceof ErrorValue) {
                    if (id == 4)
                        continue;
                    return v;
                }
                // in references only numbers count; typed arguments are converted
                if (ref && !(v instanceof Double))
                    continue;
                // Only a directly passed null arrives here, because a null cell in a reference was
                // already skipped as not a Double.
                if (v == null)
                    continue;
                Object d = calc.toNumber(v);
                if (d instanceof ErrorValue) {
                    if (id == 4)
                        continue;
                    return d;
                }
                double x = ((Double) d).doubleValue();
                sum += x;
                min = Math.min(min, x);
                max = Math.max(max, x);
                count++;
            }
        }
        switch (id) {
        case 0:
            return new Double(sum);
        case 1:
            // AVERAGE of nothing gives #DIV/0, while MIN and MAX of nothing give 0 instead of the
            // infinities they start from.
            return count == 0 ? (Object) ErrorValue.DIV0 : new Double(sum / count);
        case 2:
            return new Double(count == 0 ? 0 : min);
        case 3:
            return new Double(count == 0 ? 0 : max);
        default:
            return new Double(count);
        }
    }

    /**
     * CONCATENATE converts each argument to text; the other functions take the first argument as
     * text and the rest as whole numbers in n, leaving n[0] unused.
     */
    private static Object text(int id, Object[] args, Calculator calc) {
        if (id == 23) { // CONCATENATE
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < args.length; i++) {
                Object s = calc.toText(calc.scalar(args[i]));
                if (s instanceof ErrorValue)
                    return s;
                sb.append(s);
            }
            return sb.toString();
        }
        Object s = calc.toText(calc.scalar(args[0]));
        if (s instanceof ErrorValue)
            return s;
        String str = (String) s;
        int[] n = new int[args.length];
        for (int i = 1; i < args.length; i++) {
            Object v = calc.toNumber(calc.scalar(args[i]));
            if (v instanceof ErrorValue)
                return v;
            // The count is floored, so LEFT("abc", 1.9) takes 1 character and -0.5 becomes -1,
            // which is refused.
            n[i] = (int) Math.floor(((Double) v).doubleValue());
        }
        switch (id) {
        case 16: // LEN
            return new Double(str.length());
        case 17: // LEFT
        case 18: { // RIGHT
            // The count defaults to 1 and is clipped to the length, so LEFT("ab", 5) gives "ab".
            int k = args.length > 1 ? n[1] : 1;
            if (k < 0)
                return ErrorValue.VALUE;
            k = Math.min(k, str.length());
            return id == 17 ? str.substring(0, k) : str.substring(str.length() - k);
        }
        case 19: { // MID
            if (n[1] < 1 || n[2] < 0)
                return ErrorValue.VALUE;
            // The start is 1-based and clipped: MID("hello", 2, 3) takes indexes 1 to 3, "ell",
            // and a start past the end gives "".
            int from = Math.min(n[1] - 1, str.length());
            return str.substring(from, Math.min(str.length(), from + n[2]));
        }
        case 20:
            return str.toUpperCase();
        case 21:
            return str.toLowerCase();
        default: { // TRIM: no spaces at the ends, single spaces inside
            // Only space characters are collapsed, so tabs stay; an empty string splits to one
            // empty word and gives "".
            String[] words = str.trim().split(" +");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < words.length; i++) {
                if (i > 0)
                    sb.append(' ');
                sb.append(words[i]);
            }
            return sb.toString();
        }
        }
    }

    /** The values of an argument: every cell of a reference, or the one value. */
    private static Object[] values(Object arg, Calculator calc) {
        // A reference is read row by row, with its bounds inclusive, so a 2x2 area yields its four
        // values in the order row1 left to right, then row2.
        if (!(arg instanceof Calculator.Area))
            return new Object[] { arg };
        Calculator.Area a = (Calculator.Area) arg;
        ArrayList l = new ArrayList();
        for (int r = a.row1; r <= a.row2; r++) {
            for (int c = a.col1; c <= a.col2; c++)
                l.add(calc.valueAt(a.sheet, r, c));
        }
        return l.toArray();
    }
}
