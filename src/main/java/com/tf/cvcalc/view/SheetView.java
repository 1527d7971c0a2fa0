package com.tf.cvcalc.view;

public abstract class SheetView extends javax.swing.JComponent {
    public boolean isEditing() {
        // pending
        return false;
    }

    public Object getViewHost() {
        // pending
        return null;
    }

    public Object getReferenceState() {
        // pending
        return null;
    }

    public void updateFormulaBar() {
        // pending
    }

    public FreezeInfo getFreezeInfo() {
        // pending
        return null;
    }

    public BookView getCurrentView() {
        // pending
        return null;
    }

    public Object getHost() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        // pending
        return null;
    }

    public com.tf.drawing.ShapeHandlers getShapeHandlers() {
        // pending
        return null;
    }

    public javax.swing.ActionMap getActionMap() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.SheetPane getPane(int index) {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.EditorContext getEditorContext() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.EditorContext getWindow() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.PopupMenuFactory getPopupHandler() {
        // pending
        return null;
    }

    public javax.swing.JComponent getRowView(int row) {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.InputState getInputState() {
        // pending
        return null;
    }
}
