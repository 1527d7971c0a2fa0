package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class PropertyUtil {
    /** Copies the source's properties into the target (null copies nothing). */
    public static void copyInto(java.util.Map source, java.util.Map target) {
        if (source != null)
            target.putAll(source);
    }
}
