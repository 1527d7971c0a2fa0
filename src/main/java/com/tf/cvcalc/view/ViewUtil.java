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

    /** Titles the window after its book's file name, with "*" while the book is modified. */
    public static void updateTitle(com.tf.cvcalc.view.CalcApp app) {
        if (!(app instanceof java.awt.Frame) || !(app.getMainBean().getDocumentModel() instanceof com.tf.cvcalc.doc.Book))
            return;
        com.tf.cvcalc.doc.BookProperties p = ((com.tf.cvcalc.doc.Book) app.getMainBean().getDocumentModel()).getProperties();
        String name = FileNameUtils.removeExtension(com.tf.cvcalc.doc.util.PathUtils.getFileName(p.getString("String Path", "")));
        ((java.awt.Frame) app).setTitle(name + (p.getBoolean("boolean Modified", false) ? "*" : "") + " - Calc");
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
