package com.tf.calc.view;

public class EditorRestoreTask implements java.lang.Runnable {
    public EditorRestoreTask(CalcSheetView view, com.tf.calc.view.ui.CellEditor editor) {
        // pending
    }
}
