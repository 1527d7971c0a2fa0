package com.tf.calc.ctrl.filter;

/**
 * One AutoFilter criterion on a column. Its type is 0 none, 1 name, 2 number, 3 custom,
 * 4 pattern, 5 cell value or 6 date; the type last chosen is the current one, which the
 * filter-type menu checks.
 */
public class FilterContext {
    public static final int NONE = 0, NAME = 1, NUMBER = 2, CUSTOM = 3, PATTERN = 4, CELL = 5, DATE = 6;
    private static final String[] OPS = { "<>", "<=", ">=", "=", "<", ">" };
    private static int currentType;
    private final int type;
    private final String first;
    private final String second;
    private final boolean and;

    /** @param second custom only: a second condition (or null), joined by and or by or */
    public FilterContext(int type, String first, String second, boolean and) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.and = and;
    }

    public static int getCurrentType() {
        return currentType;
    }

    public static void setCurrentType(int type) {
        currentType = type;
    }

    /** True when a cell value passes. */
    public boolean accept(Object value) {
        boolean ret = test(value, first);
        if (type != CUSTOM || second == null || second.trim().length() == 0)
            return ret;
        return and ? ret && test(value, second) : ret || test(value, second);
    }

    /**
     * One condition: an operator (=, <>, <, <=, >, >=; = when none) and an operand. Names pass by
     * their beginning, texts compared with = or <> may hold the wildcards * and ?, numbers and
     * dates (yyyy-mm-dd) compare as numbers.
     */
    private boolean test(Object value, String cond) {
        String op = "=";
        String arg = cond.trim();
        for (int i = 0; i < OPS.length; i++) {
            if (arg.startsWith(OPS[i])) {
                op = OPS[i];
                arg = arg.substring(op.length()).trim();
                break;
            }
        }
        Object x = type == DATE ? parseDate(arg) : com.tf.calc.doc.formula.FormulaEngine.parseConstant(arg);
        // a date entered as text (as Insert Date/Time writes it) compares as its day number
        if (type == DATE && value instanceof String)
            value = parseDate(((String) value).trim());
        boolean numbers = value instanceof Double && x instanceof Double;
        if ((type == NUMBER || type == DATE) && !numbers)
            return false;
        String text = value == null ? "" : com.tf.calc.doc.formula.FormulaEngine.formatValue(value);
        int d;
        if (numbers && type != NAME && type != PATTERN) {
            d = Double.compare(((Double) value).doubleValue(), ((Double) x).doubleValue());
        } else if (op.equals("=") || op.equals("<>")) {
            return op.equals("=") == matches(text, type == NAME ? arg + "*" : arg);
        } else {
            d = text.compareToIgnoreCase(arg);
        }
        return op.equals("=") ? d == 0 : op.equals("<>") ? d != 0 : op.equals("<") ? d < 0
                : op.equals("<=") ? d <= 0 : op.equals(">") ? d > 0 : d >= 0;
    }

    private static boolean matches(String text, String pattern) {
        StringBuffer re = new StringBuffer();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            re.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return java.util.regex.Pattern.compile(re.toString(), java.util.regex.Pattern.CASE_INSENSITIVE
                | java.util.regex.Pattern.DOTALL).matcher(text).matches();
    }

    /** The serial day number of a yyyy-mm-dd date, or null. */
    private static Double parseDate(String s) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        f.setLenient(false);
        try {
            return new Double(f.parse(s).getTime() / 86400000.0 + 25569);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
