/*
 * Declares one operation that stores a value under a string key.
 */
package com.tf.cvcalc.doc;

public interface BookDefaults {
    void setProperty(String key, Object value);
}
