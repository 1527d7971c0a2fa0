package com.tf.calc.view.util;

public class Messages {
    public static int confirm(String messageId, int optionType, int messageType) {
        // pending
        return 0;
    }

    public static void show(String messageId, int messageType) {
        // pending
    }
}
