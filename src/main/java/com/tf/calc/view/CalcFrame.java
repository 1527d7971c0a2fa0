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
        super("Calc");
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

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setSize(900, 650);
    }

    public static void main(String[] args) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new CalcFrame().setVisible(true);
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
