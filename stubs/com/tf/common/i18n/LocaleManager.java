package com.tf.common.i18n;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class LocaleManager {
    public static java.util.Locale getDefaultLocale() {
        return java.util.Locale.getDefault();
    }
}
