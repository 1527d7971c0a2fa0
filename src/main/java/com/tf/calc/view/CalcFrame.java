package com.tf.calc.view;

/**
 * The main window: one frame that is the editor context, document frame, book window and calc app.
 */
public class CalcFrame extends javax.swing.JFrame implements com.tf.calc.view.CalcEditorContext {
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // pending
    }

    public Object getBook() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        // pending
        return null;
    }

    public void addListener(com.tf.cvcalc.base.CalcPropertyListener listener) {
        // pending
    }

    public void removeListener(com.tf.cvcalc.base.CalcPropertyListener l) {
        // pending
    }

    public int getInputMode() {
        // pending
        return 0;
    }

    public javax.swing.text.JTextComponent getActiveTextComponent() {
        // pending
        return null;
    }

    public void setActiveUndoSupported(com.tf.cvcalc.view.UndoSupportBase target) {
        // pending
    }

    public Object getSelection() {
        // pending
        return null;
    }

    public byte getExecutionMode() {
        // pending
        return 0;
    }

    public javax.swing.ActionMap getActionMap() {
        // pending
        return null;
    }

    public void processBeforeClose(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public com.tf.cvcalc.view.BookView getBookView() {
        // pending
        return null;
    }

    public com.tf.calc.view.undo.CalcUndoManager getActiveUndoManager() {
        // pending
        return null;
    }

    public com.tf.calc.doc.CalcSheet getDocument() {
        // pending
        return null;
    }

    public com.tf.calc.view.undo.UndoAction getUndoAction(String key) {
        // pending
        return null;
    }

    public com.tf.drawing.ui.DrawingPanel getDrawingPanel() {
        // pending
        return null;
    }

    public void refreshView() {
        // pending
    }

    public RowColToolTipHandler getSideBar() {
        // pending
        return null;
    }

}
