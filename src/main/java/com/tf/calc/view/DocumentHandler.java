package com.tf.calc.view;

public class DocumentHandler {
    public DocumentHandler(CalcSheetView view) {
        // pending
    }

    public void setManager(com.tf.common.manager.DocumentManager manager) {
        // pending
    }

    public com.tf.common.manager.DocumentManager getManager() {
        // pending
        return null;
    }

    public static String buildPath(boolean undoable, com.tf.cvcalc.doc.DocumentProperties props) {
        // pending
        return null;
    }
}
