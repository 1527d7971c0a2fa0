package com.tf.calc.editor;

import com.tf.calc.view.CalcDocumentView;
import com.tf.calc.view.CalcHostSupport;
import com.tf.common.manager.RuntimeMode;

/**
 * The editor as an applet in a web page: it hosts the same editor as the main window (menu bar,
 * tool bars, formula bar, sheet and status bar) and reports its document to the page's server
 * through AppletManager. The page gives it the parameters appletId, contextInfo and
 * executionMode.
 */
public class CalcApplet extends javax.swing.JApplet implements com.tf.calc.view.CalcEditorContext, com.tf.cvcalc.view.BookViewHost {
    private CalcDocumentView bean;


    private CalcHostSupport host;

    /** Builds the editor on a new book, as the main window does. */
    public void init() {
        RuntimeMode.setApplet(true);
        bean = new CalcDocumentView(this);
        host = new CalcHostSupport(bean);
        host.layOut(this);
        com.tf.calc.view.FileCommands.nameNewBook((com.tf.calc.doc.Book) bean.getDocumentModel());
        // the undo history listens from the start, as in the main window
        getActiveUndoManager();
    }

    /** The page's name for this applet, which the server knows it by. */
    public String getAppletId() {
        return getParameter("appletId");
    }

    /** The page's context of the document, handed back to the server with the file info. */
    public Object getContextInfo() {
        return getParameter("contextInfo");
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        return bean;
    }

    public Object getBook() {
        return bean.getDocumentModel();
    }

    /** As the main window. */
    public void propertyChange(java.beans.PropertyChangeEvent e) {
        host.propertyChange(e);
    }

    public void addListener(com.tf.cvcalc.base.CalcPropertyListener listener) {
        host.addListener(listener);
    }

    public void removeListener(com.tf.cvcalc.base.CalcPropertyListener l) {
        host.removeListener(l);
    }

    public int getInputMode() {
        return host.getInputMode();
    }

    public javax.swing.text.JTextComponent getActiveTextComponent() {
        return host.getActiveTextComponent();
    }

    /** Undo goes through getActiveUndoManager, so the target is not kept. */
    public void setActiveUndoSupported(com.tf.cvcalc.view.UndoSupportBase target) {
    }

    public Object getSelection() {
        return host.getSelection();
    }

    /** The page's execution mode, 0 without one; in mode 4 the view reports no modified state. */
    public byte getExecutionMode() {
        String mode = getParameter("executionMode");
        return mode == null ? 0 : Byte.parseByte(mode.trim());
    }

    /** A closing view's last state event (editing unblocked) goes the way of the others. */
    public void processBeforeClose(java.beans.PropertyChangeEvent e) {
        propertyChange(e);
    }

    public com.tf.cvcalc.view.BookView getBookView() {
        return bean.getSheetView().getActiveView();
    }

    public javax.swing.ActionMap getActionMap() {
        return bean.getActionMap();
    }

    public com.tf.calc.view.undo.CalcUndoManager getActiveUndoManager() {
        return (com.tf.calc.view.undo.CalcUndoManager) bean.getUndoManager();
    }

    public com.tf.calc.doc.CalcSheet getDocument() {
        return (com.tf.calc.doc.CalcSheet) ((com.tf.cvcalc.doc.Book) bean.getDocumentModel()).getActiveSheet();
    }

    public com.tf.calc.view.undo.UndoAction getUndoAction(String key) {
        return host.getUndoAction(key);
    }

    public com.tf.drawing.ui.DrawingPanel getDrawingPanel() {
        return bean.getDrawingPanel();
    }

    public void refreshView() {
        host.refreshView();
    }

    public com.tf.calc.view.RowColToolTipHandler getSideBar() {
        return host.getSideBar(this);
    }
}
