package com.tf.calc.editor;

import java.util.ArrayList;

import com.tf.calc.view.CalcDocumentView;
import com.tf.common.manager.RuntimeMode;

/**
 * The editor as an applet in a web page: it hosts the same editor as the main window (menu bar,
 * tool bars, formula bar, sheet and status bar) and reports its document to the page's server
 * through AppletManager. The page gives it the parameters appletId, contextInfo and
 * executionMode.
 */
public class CalcApplet extends javax.swing.JApplet implements com.tf.calc.view.CalcEditorContext, com.tf.cvcalc.view.BookViewHost {
    private CalcDocumentView bean;

    private javax.swing.JLabel statusBar = new javax.swing.JLabel(" ");

    private ArrayList listeners = new ArrayList();

    /** Builds the editor on a new book, as the main window does. */
    public void init() {
        RuntimeMode.setApplet(true);
        bean = new CalcDocumentView(this);
        setJMenuBar(bean.createMenuBar());

        javax.swing.JPanel bars = new javax.swing.JPanel();
        bars.setLayout(new javax.swing.BoxLayout(bars, javax.swing.BoxLayout.Y_AXIS));
        java.util.List names = bean.getToolbarNames();
        for (int i = 0; i < names.size(); i++) {
            javax.swing.JToolBar toolBar = bean.createToolBar((String) names.get(i));
            toolBar.setAlignmentX(0f);
            bars.add(toolBar);
        }
        bean.getFormulaBar().setAlignmentX(0f);
        bars.add(bean.getFormulaBar());

        java.awt.Container content = getContentPane();
        content.add(bars, java.awt.BorderLayout.NORTH);
        content.add(bean.createWorkbookView(), java.awt.BorderLayout.CENTER);
        content.add(statusBar, java.awt.BorderLayout.SOUTH);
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

    /**
     * As the main window: "editBlocked" turns editing of the sheet off or on; status messages
     * show in the status bar; every event then goes to the listeners.
     */
    public void propertyChange(java.beans.PropertyChangeEvent e) {
        if (e.getPropertyName() == "editBlocked" && bean.getSheetView() != null)
            bean.getSheetView().setSheetEnabled(!Boolean.TRUE.equals(e.getNewValue()));
        if ("statusMsg".equals(e.getPropertyName()))
            statusBar.setText(e.getNewValue() == null ? " " : e.getNewValue().toString());
        Object[] list = listeners.toArray();
        for (int i = 0; i < list.length; i++)
            ((com.tf.cvcalc.base.CalcPropertyListener) list[i]).propertyChange(e);
    }

    public void addListener(com.tf.cvcalc.base.CalcPropertyListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(com.tf.cvcalc.base.CalcPropertyListener l) {
        listeners.remove(l);
    }

    /** 1 while a cell is edited, else 0. */
    public int getInputMode() {
        return bean.getSheetView() != null && bean.getSheetView().isEditing() ? 1 : 0;
    }

    /** The text component that takes the typed text: the formula bar or the cell editor. */
    public javax.swing.text.JTextComponent getActiveTextComponent() {
        return bean.getSheetView() == null ? null : bean.getSheetView().getActiveTextComponent();
    }

    /** Where undo goes now: the sheet view, or the edited text's document. */
    private com.tf.cvcalc.view.UndoSupportBase activeUndoTarget;

    public void setActiveUndoSupported(com.tf.cvcalc.view.UndoSupportBase target) {
        activeUndoTarget = target;
    }

    /** The active sheet's selection: its one selected chart, else its cells. */
    public Object getSelection() {
        return bean.getSheetView() == null ? null : com.tf.cvcalc.doc.ObjectSelection.choose(bean.getSheetView().getBook(), bean.getSheetView().getActiveSheet().getSelection());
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

    /** The undo action of the action map under key, or null. */
    public com.tf.calc.view.undo.UndoAction getUndoAction(String key) {
        Object action = getActionMap() == null ? null : getActionMap().get(key);
        return action instanceof com.tf.calc.view.undo.UndoAction ? (com.tf.calc.view.undo.UndoAction) action : null;
    }

    public com.tf.drawing.ui.DrawingPanel getDrawingPanel() {
        return bean.getDrawingPanel();
    }

    public void refreshView() {
        if (bean.getSheetView() != null)
            bean.getSheetView().repaint();
    }

    /** The resize tip on the glass pane, made on first use. */
    public com.tf.calc.view.RowColToolTipHandler getSideBar() {
        if (sideBar == null)
            sideBar = new com.tf.calc.view.RowColToolTipHandler(this);
        return sideBar;
    }

    private com.tf.calc.view.RowColToolTipHandler sideBar;
}
