package com.tf.calc.view;

/**
 * The main window: one frame that is the editor context, document frame, book window and calc app.
 */
public class CalcFrame extends javax.swing.JFrame implements com.tf.calc.view.CalcEditorContext {
    private CalcDocumentView bean;

    private CalcHostSupport host;

    /**
     * Creates the window on a new book: menu bar, tool bars, formula bar, sheet and status bar.
     */
    public CalcFrame() {
        this(null);
    }

    /** Creates the window on a book read from a file; null makes a new book. */
    public CalcFrame(com.tf.calc.doc.Book book) {
        super("Calc");
        bean = new CalcDocumentView(this, book);
        host = new CalcHostSupport(bean);
        host.layOut(this);

        setSize(900, 650);
        FileCommands.register(this);
        // the undo history listens from the start
        getActiveUndoManager();
    }

    /** The document view of this window's book. */
    public CalcDocumentView getDocumentView() {
        return bean;
    }

    public com.tf.calc.doc.Book getDocumentModel() {
        return (com.tf.calc.doc.Book) bean.getDocumentModel();
    }

    public static void main(String[] args) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                CalcFrame frame = new CalcFrame();
                frame.setVisible(true);
                // books left open by a crash can be recovered
                CbfFileManager.offerRecovery(frame);
            }
        });
    }

    /** The views' state events, handled as CalcHostSupport does. */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // the sheet view updates the book's links to other books
        if (evt.getPropertyName() == "activeBook" && bean.getSheetView() != null)
            bean.getSheetView().propertyChange(evt);
        host.propertyChange(evt);
    }

    public Object getBook() {
        return bean.getDocumentModel();
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        return bean;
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

    /** A window has no web page, so no execution mode: 0. */
    public byte getExecutionMode() {
        return 0;
    }

    public javax.swing.ActionMap getActionMap() {
        return bean.getActionMap();
    }

    /** A closing view's last state event (editing unblocked) goes the way of the others. */
    public void processBeforeClose(java.beans.PropertyChangeEvent e) {
        propertyChange(e);
    }

    public com.tf.cvcalc.view.BookView getBookView() {
        return bean.getSheetView().getActiveView();
    }

    public com.tf.calc.view.undo.CalcUndoManager getActiveUndoManager() {
        return (com.tf.calc.view.undo.CalcUndoManager) bean.getUndoManager();
    }

    /** The active sheet. */
    public com.tf.calc.doc.CalcSheet getDocument() {
        return (com.tf.calc.doc.CalcSheet) bean.getSheetView().getActiveSheet();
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

    public RowColToolTipHandler getSideBar() {
        return host.getSideBar(this);
    }

}
