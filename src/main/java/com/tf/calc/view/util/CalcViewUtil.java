package com.tf.calc.view.util;

public class CalcViewUtil {
    public static boolean isModifyingProperty(String propertyName) {
        // pending
        return false;
    }

    public static void showMessage(String messageKey, int messageType) {
        // pending
    }
}
