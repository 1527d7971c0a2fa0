package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class PreferenceManager {
    public static com.tf.common.manager.PreferenceManager getInstance() {
        // pending
        return null;
    }

    public String getDefaultFontName() {
        // pending
        return null;
    }
}
