/*
 * Asks for a row field and a summed field among the list's headers, creates a new sheet, has the
 * source sheet build the pivot table there, then switches to that sheet.
 */
package com.tf.calc.view.action;

/** Builds a pivot table of the list on a new sheet: a data column summed by the values of a row column. */
public class PivotTableAction extends CalcViewAction {
    public static final PivotTableAction INSTANCE = new PivotTableAction();

    private PivotTableAction() {
        super("data/pivot table");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellRange list = getList(sheet);
        String[] names = getHeaders(sheet, list, true);
        javax.swing.JComboBox rows = new javax.swing.JComboBox(names), data = new javax.swing.JComboBox(names);
        // The data field defaults to the last header; the row field stays at the first.
        data.setSelectedIndex(names.length - 1);
        if (!showForm(getCaption(this), new String[] { "Row field", "Sum of" }, new javax.swing.JComponent[] { rows, data }))
            return;
        com.tf.calc.doc.Book book = (com.tf.calc.doc.Book) sheet.getBook();
        // Named from the count before appending: a book of 3 sheets gets Pivot3.
        com.tf.calc.doc.CalcSheet target = book.appendSheet("Pivot" + book.getSheetCount());
        // Combo indexes are offsets from the list's first column: a list starting at column 2 with
        // the second header picked gives column 3.
        sheet.createPivotTable(list, list.getFirstColumn() + rows.getSelectedIndex(), list.getFirstColumn() + data.getSelectedIndex(), target);
        book.setActiveSheetIndex(target.getSheetIndex());
        view.activateSheet(target.getSheetIndex());
    }
}
