package com.tf.cvcalc.view;

public final class ViewProperties {
    /** True for the changes that move cells: sizes, hidden rows or columns, outlines, inserted or deleted cells. */
    public static boolean isLayoutProperty(String propertyName) {
        return propertyName == "sizeChanged" || propertyName == "hiddenAttributeChanged" || propertyName == "outlineChanged"
                || propertyName == "insertDelete";
    }
}
