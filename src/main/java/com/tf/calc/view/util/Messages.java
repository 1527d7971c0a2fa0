package com.tf.calc.view.util;

/** Messages and questions of the string table, over the active window. */
public class Messages {
    /** The JOptionPane answer to the question of the string table key (0 is yes/OK). */
    public static int confirm(String messageId, int optionType, int messageType) {
        return ViewUtils.showConfirm(messageId, optionType, messageType);
    }

    public static void show(String messageId, int messageType) {
        ViewUtils.showMessage(messageId, messageType);
    }
}
