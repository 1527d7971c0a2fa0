/*
 * Builds the Sort dialog from the list around the selection, turns the chosen keys into sheet
 * columns and order flags, and passes them to CalcSheet.sort; hasHeader's guess serves both the
 * dialog and the tool bar sorts.
 */
package com.tf.calc.view.action;

/** Sorts the list with the Sort dialog: up to three keys, each ascending or descending, and a header row. */
public class SortAction extends CalcViewAction {
    public static final SortAction INSTANCE = new SortAction();

    private SortAction() {
        super("data/sort");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellRange list = getList(sheet);
        boolean header = hasHeader(sheet, list);
        String[] names = getHeaders(sheet, list, header);
        // The second and third keys may stay empty: their boxes start with "(none)" at index 0, so
        // their column offsets are shifted by one.
        String[] namesOrNone = new String[names.length + 1];
        namesOrNone[0] = "(none)";
        System.arraycopy(names, 0, namesOrNone, 1, names.length);
        javax.swing.JComboBox[] keys = new javax.swing.JComboBox[3], orders = new javax.swing.JComboBox[3];
        // Labels and fields come in pairs, key then order, at 2*i and 2*i+1; slot 6 holds the
        // header box.
        javax.swing.JComponent[] fields = new javax.swing.JComponent[7];
        String[] labels = new String[7];
        for (int i = 0; i < 3; i++) {
            keys[i] = new javax.swing.JComboBox(i == 0 ? names : namesOrNone);
            orders[i] = new javax.swing.JComboBox(new String[] { "Ascending", "Descending" });
            labels[2 * i] = i == 0 ? "Sort by" : "Then by";
            labels[2 * i + 1] = "Order";
            fields[2 * i] = keys[i];
            fields[2 * i + 1] = orders[i];
        }
        // The first key starts at the active column as an offset into the list: a list from column
        // 2 with active column 4 gives index 2.
        keys[0].setSelectedIndex(sheet.getSelection().getActiveColumn() - list.getFirstColumn());
        javax.swing.JCheckBox headerBox = new javax.swing.JCheckBox("", header);
        labels[6] = "My list has a header row";
        fields[6] = headerBox;
        if (!showForm(getCaption(this), labels, fields))
            return;
        java.util.ArrayList picked = new java.util.ArrayList();
        for (int i = 0; i < 3; i++) {
            // The first box has no "(none)" entry, so its index is the offset itself; the others
            // subtract one, and -1 means that key is skipped.
            int col = keys[i].getSelectedIndex() - (i == 0 ? 0 : 1);
            if (col >= 0)
                picked.add(new int[] { list.getFirstColumn() + col, orders[i].getSelectedIndex() });
        }
        int[] cols = new int[picked.size()];
        boolean[] asc = new boolean[picked.size()];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = ((int[]) picked.get(i))[0];
            // Order index 0 is "Ascending".
            asc[i] = ((int[]) picked.get(i))[1] == 0;
        }
        // The header flag sent is the box as the user left it, not the guess.
        sheet.sort(list, cols, asc, headerBox.isSelected());
    }

    /** Guesses a header row: the first row holds only texts (or blanks) and the second row something else. */
    static boolean hasHeader(com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.CellRange list) {
        boolean other = false;
        for (int col = list.getFirstColumn(); col <= list.getLastColumn(); col++) {
            Object v = sheet.getValueAt(list.getFirstRow(), col);
            if (v != null && !(v instanceof String))
                return false;
            // A blank or a number in the second row counts as something else, so a list whose
            // first two rows both hold text gets no header.
            other |= !(sheet.getValueAt(list.getFirstRow() + 1, col) instanceof String);
        }
        return other && list.getRowCount() > 1;
    }

    /** Sorts the list by the active cell's column (the tool bar buttons). */
    static void sortByActiveColumn(com.tf.calc.doc.CalcSheet sheet, boolean ascending) {
        com.tf.cvcalc.doc.CellRange list = getList(sheet);
        sheet.sort(list, new int[] { sheet.getSelection().getActiveColumn() }, new boolean[] { ascending }, hasHeader(sheet, list));
    }
}
