package com.tf.calc.doc;

/** Texts of the string table; numbered labels are kept there as "Messages.<index>". */
public class Messages {
    public static String getLabel(int index) {
        return CalcStrings.getString("Messages." + index);
    }

    public static String getString(String key) {
        return CalcStrings.getString(key);
    }
}
