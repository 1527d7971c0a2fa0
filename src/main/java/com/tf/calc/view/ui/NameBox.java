package com.tf.calc.view.ui;

/**
 * The formula bar's name box: shows the active cell of the active sheet (A1) and follows the
 * window's "selction" events. Enter runs the action given with setAction.
 */
public class NameBox extends javax.swing.JComponent implements com.tf.cvcalc.base.CalcPropertyListener {
    private final com.tf.cvcalc.view.BookWindow window;

    private final javax.swing.JTextField field = new javax.swing.JTextField(8);

    public NameBox(com.tf.cvcalc.view.BookWindow window) {
        this.window = window;
        setLayout(new java.awt.BorderLayout());
        add(field);
        window.addListener(this);
    }

    public void setAction(javax.swing.Action a) {
        field.setAction(a);
    }

    public String getText() {
        return field.getText();
    }

    public java.awt.Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** Shown with the window, the box already names the active cell. */
    public void addNotify() {
        super.addNotify();
        refresh();
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        if (e.getPropertyName() == "selction")
            refresh();
    }

    private void refresh() {
        com.tf.calc.view.CalcSheetView view = ((com.tf.calc.view.CalcViewHost) window.getMainBean()).getSheetView();
        if (view == null)
            return;
        com.tf.cvcalc.doc.RangeList sel = view.getActiveSheet().getSelection();
        field.setText(com.tf.calc.doc.formula.FormulaEngine.columnName(sel.getActiveColumn()) + (sel.getActiveRow() + 1));
    }
}
