package com.tf.calc.view.util;

public class MessageUtil {
    public static void showMessage(String messageId, int messageType) {
        // pending
    }
}
