package com.tf.calc.view;

/**
 * What the main window and the applet share: the panes around the document view, the listeners,
 * and the answers they take from the view.
 */
public class CalcHostSupport {
    private final CalcDocumentView bean;

    /** The window's listeners (formula bar, name box) registered through addListener. */
    private final java.util.ArrayList listeners = new java.util.ArrayList();

    private RowColToolTipHandler sideBar;

    /** Shows the views' "statusMsg" messages. */
    private final javax.swing.JLabel statusBar = new javax.swing.JLabel(" ");

    public CalcHostSupport(CalcDocumentView bean) {
        this.bean = bean;
    }

    /** Menu bar, tool bars and formula bar at the top, the sheet in the middle, the status bar below. */
    public void layOut(javax.swing.RootPaneContainer host) {
        host.getRootPane().setJMenuBar(bean.createMenuBar());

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

        java.awt.Container content = host.getContentPane();
        content.add(bars, java.awt.BorderLayout.NORTH);
        content.add(bean.createWorkbookView(), java.awt.BorderLayout.CENTER);
        content.add(statusBar, java.awt.BorderLayout.SOUTH);
    }

    /**
     * "editBlocked" turns editing of the sheet off or on, "statusMsg" shows in the status bar;
     * every event then goes to the listeners.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        if (evt.getPropertyName() == "statusMsg")
            statusBar.setText(evt.getNewValue() == null ? " " : evt.getNewValue().toString());
        if (evt.getPropertyName() == "editBlocked" && bean.getSheetView() != null)
            bean.getSheetView().setSheetEnabled(!Boolean.TRUE.equals(evt.getNewValue()));
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++)
            ((com.tf.cvcalc.base.CalcPropertyListener) ls[i]).propertyChange(evt);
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

    /** The active sheet's selection: its one selected chart, else its cells. */
    public Object getSelection() {
        return bean.getSheetView() == null ? null : com.tf.cvcalc.doc.ObjectSelection.choose(bean.getSheetView().getBook(), bean.getSheetView().getActiveSheet().getSelection());
    }

    /** The undo action of the action map under key, or null. */
    public com.tf.calc.view.undo.UndoAction getUndoAction(String key) {
        Object action = bean.getActionMap() == null ? null : bean.getActionMap().get(key);
        return action instanceof com.tf.calc.view.undo.UndoAction ? (com.tf.calc.view.undo.UndoAction) action : null;
    }

    public void refreshView() {
        if (bean.getSheetView() != null)
            bean.getSheetView().repaint();
    }

    /** The resize tip on the host's glass pane, made on first use. */
    public RowColToolTipHandler getSideBar(CalcEditorContext host) {
        if (sideBar == null)
            sideBar = new RowColToolTipHandler(host);
        return sideBar;
    }
}
