package com.tf.calc.doc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The calc string table: menu texts and other labels, read from CalcStrings.properties
 * beside this class. A key that is not in the table answers the key itself.
 */
public class CalcStrings {
    private static Properties strings;

    public static String getString(String key) {
        if (key == null)
            return null;
        String value = getStrings().getProperty(key);
        return value != null ? value : key;
    }

    private static synchronized Properties getStrings() {
        if (strings == null) {
            strings = new Properties();
            InputStream in = CalcStrings.class.getResourceAsStream("CalcStrings.properties");
            if (in != null) {
                try {
                    strings.load(in);
                } catch (IOException e) {
                    // an unreadable table leaves the keys as labels
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return strings;
    }
}
