package com.tf.calc.view;

/**
 * The main window: one frame that is the editor context, document frame, book window and calc app.
 */
public class CalcFrame extends javax.swing.JFrame implements com.tf.calc.view.CalcEditorContext {
    private CalcDocumentView bean;

    private javax.swing.JLabel statusBar = new javax.swing.JLabel(" ");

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

    /** The window's listeners (formula bar, name box) registered through addListener. */
    private final java.util.ArrayList listeners = new java.util.ArrayList();

    /**
     * The views' state events: "editBlocked" turns editing of the sheet off or on; every event
     * then goes to the listeners.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        if (evt.getPropertyName() == "editBlocked" && bean.getSheetView() != null)
            bean.getSheetView().setSheetEnabled(!Boolean.TRUE.equals(evt.getNewValue()));
        // the sheet view updates the book's links to other books
        if (evt.getPropertyName() == "activeBook" && bean.getSheetView() != null)
            bean.getSheetView().propertyChange(evt);
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++)
            ((com.tf.cvcalc.base.CalcPropertyListener) ls[i]).propertyChange(evt);
    }

    public Object getBook() {
        return bean.getDocumentModel();
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        return bean;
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
    public RowColToolTipHandler getSideBar() {
        if (sideBar == null)
            sideBar = new RowColToolTipHandler(this);
        return sideBar;
    }

    private RowColToolTipHandler sideBar;

}
