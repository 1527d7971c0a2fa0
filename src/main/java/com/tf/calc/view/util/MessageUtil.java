package com.tf.calc.view.util;

public class MessageUtil {
    /** Shows the message of the string table key. */
    public static void showMessage(String messageId, int messageType) {
        com.tf.cvcalc.view.ViewUtil.showMessage(com.tf.calc.doc.CellPropertyMgr.getString(messageId), messageType);
    }
}
