package com.tf.calc.view;

public class SheetEditorPanel extends javax.swing.JPanel {
    private final CalcSheetView view;

    /** The editing side of a sheet view. */
    public SheetEditorPanel(CalcSheetView view) {
        this.view = view;
    }

    /** Ready for input once the view shows a sheet. */
    public boolean isReady() {
        return view.getActiveSheet() != null;
    }

    public static com.tf.calc.view.ui.CellEditor getEditor(com.tf.calc.view.SheetEditorPanel panel) {
        return panel.view.getActiveSheetView().getCellEditor();
    }
}
