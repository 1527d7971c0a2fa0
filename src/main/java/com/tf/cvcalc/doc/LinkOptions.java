package com.tf.cvcalc.doc;

/** Whether links to other books are updated without asking, for the update under way. */
public class LinkOptions {
    private static boolean autoUpdate;

    public static void setAutoUpdate(boolean autoUpdate) {
        LinkOptions.autoUpdate = autoUpdate;
    }

    public static boolean isAutoUpdate() {
        return autoUpdate;
    }
}
