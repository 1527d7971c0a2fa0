package com.tf.calc.view.util;

public class MessageUtils {
    /** The same message box as CalcViewUtil's. */
    public static void showMessage(String resourceKey, int messageType) {
        CalcViewUtil.showMessage(resourceKey, messageType);
    }
}
