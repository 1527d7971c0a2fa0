/*
 * Opens a modal dialog that shows one row of the list at a time, a text field per column, starting
 * at the first row below the headers. Each button first writes the changed fields into their cells
 * through the formula engine, then either closes the dialog or moves to another row and reloads
 * the fields from the sheet.
 */
package com.tf.calc.view.action;

/** Edits the records (rows) of the list one at a time in a form: a field per column, Previous, Next, New. */
public class DataFormAction extends CalcViewAction {
    public static final DataFormAction INSTANCE = new DataFormAction();

    private DataFormAction() {
        super("edit/data form");
    }

    protected void perform(final com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
        // Row getFirstRow holds the headers; records run from the next row through getLastRow.
        final com.tf.cvcalc.doc.CellRange list = getList(sheet);
        String[] names = getHeaders(sheet, list, true);
        final javax.swing.JTextField[] fields = new javax.swing.JTextField[names.length];
        final javax.swing.JLabel where = new javax.swing.JLabel();
        // A one-element array, so the loader and the listeners can change the current row.
        final int[] row = { list.getFirstRow() + 1 };
        final javax.swing.JDialog dialog = new javax.swing.JDialog(javax.swing.JOptionPane.getFrameForComponent((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow()), getCaption(this), true);
        javax.swing.JPanel form = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        for (int i = 0; i < names.length; i++) {
            form.add(new javax.swing.JLabel(names[i]));
            form.add(fields[i] = new javax.swing.JTextField(16));
        }
        form.add(where);
        // Fills every field from the cells of the current row and shows its place: for a list on
        // rows 4 to 10, row 5 shows "1 of 6".
        final Runnable load = new Runnable() {
            public void run() {
                for (int i = 0; i < fields.length; i++)
                    fields[i].setText(sheet.getCellText(row[0], list.getFirstColumn() + i));
                where.setText((row[0] - list.getFirstRow()) + " of " + (list.getLastRow() - list.getFirstRow()));
            }
        };
        javax.swing.JPanel buttons = new javax.swing.JPanel();
        String[] labels = { "Previous", "Next", "New", "Close" };
        for (int b = 0; b < labels.length; b++) {
            // kind is the button's index in labels: 0 Previous, 1 Next, 2 New, 3 Close.
            final int kind = b;
            javax.swing.JButton button = new javax.swing.JButton(labels[b]);
            buttons.add(button);
            button.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // the shown record is stored before moving on
                    for (int i = 0; i < fields.length; i++) {
                        // Only fields whose text differs from the cell are written, so untouched
                        // cells are not entered again.
                        if (!fields[i].getText().equals(sheet.getCellText(row[0], list.getFirstColumn() + i))) {
                            try {
                                ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, row[0], list.getFirstColumn() + i, fields[i].getText());
                            } catch (Exception ex) {
                                // On a rejected input the message shows and the click ends: the
                                // row stays, later fields are not written, and Close leaves the
                                // dialog open.
                                javax.swing.JOptionPane.showMessageDialog(dialog, ex.getMessage());
                                return;
                            }
                        }
                    }
                    if (kind == 3) {
                        dialog.dispose();
                        return;
                    }
                    // New first adds a row to the list range, then moves to it as the last row.
                    if (kind == 2)
                        list.setLastRow(list.getLastRow() + 1);
                    // Previous stops at the first record and Next at the last row. Example: at row
                    // 5 of a list whose headers are on row 4, Previous stays at 5.
                    row[0] = kind == 0 ? Math.max(row[0] - 1, list.getFirstRow() + 1) : kind == 1 ? Math.min(row[0] + 1, list.getLastRow()) : list.getLastRow();
                    load.run();
                    view.repaint();
                }
            });
        }
        // A list with only a header row gets one record row, so the form always has a row to show.
        if (list.getRowCount() < 2)
            list.setLastRow(list.getFirstRow() + 1);
        load.run();
        dialog.getContentPane().add(form, java.awt.BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(view);
        // The dialog is modal, so this call blocks until the dialog is disposed or hidden.
        dialog.setVisible(true);
    }
}
