/*
 * Shows a form for the grouping column and the columns to sum, turns the list offsets picked into
 * sheet columns and calls CalcSheet.subtotal.
 */
package com.tf.calc.view.action;

/** Inserts subtotals into the list: a SUM row under each change in a column, and a grand total. */
public class SubtotalAction extends CalcViewAction {
    public static final SubtotalAction INSTANCE = new SubtotalAction();

    private SubtotalAction() {
        super("data/subtotals");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellRange list = getList(sheet);
        String[] names = getHeaders(sheet, list, true);
        javax.swing.JComboBox group = new javax.swing.JComboBox(names);
        javax.swing.JList totals = new javax.swing.JList(names);
        // The last column starts selected as the one to sum.
        totals.setSelectedIndex(names.length - 1);
        if (!showForm(getCaption(this), new String[] { "At each change in", "Add subtotal (Sum) to" },
                new javax.swing.JComponent[] { group, new javax.swing.JScrollPane(totals) }))
            return;
        int[] cols = totals.getSelectedIndices();
        // Offsets become sheet columns: a list starting at column 3 with picks 0 and 2 gives
        // columns 3 and 5.
        for (int i = 0; i < cols.length; i++)
            cols[i] += list.getFirstColumn();
        // With no column picked to sum, the sheet is left unchanged.
        if (cols.length > 0)
            sheet.subtotal(list, list.getFirstColumn() + group.getSelectedIndex(), cols);
    }
}
