package com.tf.calc.view.util;

public class MessageUtils {
    public static void showMessage(String resourceKey, int messageType) {
        // pending
    }
}
