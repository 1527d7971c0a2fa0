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

    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // pending
    }

    public Object getBook() {
        return bean.getDocumentModel();
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        return bean;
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
        return bean.getActionMap();
    }

    public void processBeforeClose(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public com.tf.cvcalc.view.BookView getBookView() {
        return bean.getSheetView().getActiveView();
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
