package com.tf.calc.doc.formula;

/**
 * An error value of a cell or a formula (#DIV/0!, #VALUE!, ...). There is one instance per
 * code, so errors compare with ==.
 */
public final class ErrorValue {
    public static final ErrorValue NULL = new ErrorValue(0, "#NULL!");
    public static final ErrorValue DIV0 = new ErrorValue(1, "#DIV/0!");
    public static final ErrorValue VALUE = new ErrorValue(2, "#VALUE!");
    public static final ErrorValue REF = new ErrorValue(3, "#REF!");
    public static final ErrorValue NAME = new ErrorValue(4, "#NAME?");
    public static final ErrorValue NUM = new ErrorValue(5, "#NUM!");
    public static final ErrorValue NA = new ErrorValue(6, "#N/A");

    private static final ErrorValue[] ALL = { NULL, DIV0, VALUE, REF, NAME, NUM, NA };

    private final int code;
    private final String text;

    private ErrorValue(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String toString() {
        return text;
    }

    public static ErrorValue forCode(int code) {
        return ALL[code];
    }

    /** The error whose text is given (case ignored), or null. */
    public static ErrorValue forText(String s) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].text.equalsIgnoreCase(s))
                return ALL[i];
        }
        return null;
    }
}
