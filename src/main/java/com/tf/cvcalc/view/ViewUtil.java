package com.tf.cvcalc.view;

public class ViewUtil {
    public static void showMessage(String message, int messageType) {
        // pending
    }

    public static boolean isCellChangeProperty(String propertyName) {
        // pending
        return false;
    }

    public static boolean isSheetChangeProperty(String propertyName) {
        // pending
        return false;
    }

    public static void updateTitle(com.tf.cvcalc.view.CalcApp app) {
        // pending
    }

    public static java.awt.Component findComponent(java.awt.Container root, String name) {
        // pending
        return null;
    }

    public static void repaintRange(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange range, boolean flag) {
        // pending
    }

    public static boolean isSelectionClick(java.awt.event.MouseEvent e) {
        // pending
        return false;
    }
}
