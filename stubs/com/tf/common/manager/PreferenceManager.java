package com.tf.common.manager;

/**
 * Stand-in for the maker's shared preference store, written from its callers: the user's
 * preferences, here the default font of new books.
 */
public class PreferenceManager {
    private static PreferenceManager instance = new PreferenceManager();

    private String defaultFontName = "Dialog";

    public static com.tf.common.manager.PreferenceManager getInstance() {
        return instance;
    }

    public String getDefaultFontName() {
        return defaultFontName;
    }
}
