package com.tf.cvcalc.doc;

public class LinkOptions {
    public static void setAutoUpdate(boolean autoUpdate) {
        // pending
    }
}
