package com.tf.calc.ctrl.filter;

public class FilterDefaults {
    /** The built-in cell styles of a new book, by name: Normal, Comma, Currency and Percent. */
    public static Object createDefaultStyles() {
        java.util.LinkedHashMap styles = new java.util.LinkedHashMap();
        styles.put("Normal", new com.tf.cvcalc.base.format.CellFormat("General", com.tf.cvcalc.base.format.CellFormat.GENERAL));
        styles.put("Comma", new com.tf.cvcalc.base.format.CellFormat("#,##0.00", com.tf.cvcalc.base.format.CellFormat.NUMBER));
        styles.put("Currency", new com.tf.cvcalc.base.format.CellFormat("$#,##0.00", com.tf.cvcalc.base.format.CellFormat.NUMBER));
        styles.put("Percent", new com.tf.cvcalc.base.format.CellFormat("0%", com.tf.cvcalc.base.format.CellFormat.NUMBER));
        return styles;
    }
}
