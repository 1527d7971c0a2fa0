package com.tf.calc.view.action;

import com.tf.calc.ctrl.filter.FilterContext;

/**
 * Opens the AutoFilter drop-down of the active cell's column under its header cell (AutoFilter
 * goes on first when it is off): show all, the filter types, and the column's values.
 */
public class FilterAction extends CalcViewAction {
    public static final FilterAction INSTANCE = new FilterAction();

    private FilterAction() {
        super("data/filter");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet) {
        final int col = getColumn(sheet);
        com.tf.cvcalc.doc.CellRange list = sheet.getAutoFilter();
        javax.swing.JPopupMenu menu = new javax.swing.JPopupMenu();
        javax.swing.Action[] types = { NoFilterAction.INSTANCE, NameFilterAction.INSTANCE, NumberFilterAction.INSTANCE,
                CustomFilterAction.INSTANCE, PatternFilterAction.INSTANCE, CellFilterAction.INSTANCE, DateFilterAction.INSTANCE };
        for (int i = 0; i < types.length; i++) {
            javax.swing.JCheckBoxMenuItem item = new javax.swing.JCheckBoxMenuItem(types[i]);
            item.setText(getCaption(types[i]));
            item.setSelected(FilterContext.getCurrentType() == i);
            menu.add(item);
        }
        menu.addSeparator();
        java.util.TreeSet values = new java.util.TreeSet(String.CASE_INSENSITIVE_ORDER);
        for (int row = list.getFirstRow() + 1; row <= list.getLastRow() && values.size() < 50; row++)
            values.add(sheet.getCellText(row, col));
        for (java.util.Iterator it = values.iterator(); it.hasNext();) {
            final String text = (String) it.next();
            menu.add(new javax.swing.JMenuItem(text.length() == 0 ? "(Blanks)" : text)).addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    apply(sheet, FilterContext.CELL, "=" + text, null, true);
                    getSheetView().repaint();
                }
            });
        }
        javax.swing.JComponent pane = view.getActiveSheetView();
        if (pane.isShowing()) {
            int x = sheet.getColumnOffset(sheet.getLeftColumn(), Math.max(col, sheet.getLeftColumn()));
            int y = sheet.getHeightBetween(sheet.getTopRow(), Math.max(list.getFirstRow() + 1, sheet.getTopRow()));
            menu.show(pane, x, y);
        }
    }

    /** The active cell's column, inside the AutoFilter list, which goes on for the list when off. */
    static int getColumn(com.tf.calc.doc.CalcSheet sheet) {
        if (sheet.getAutoFilter() == null)
            sheet.setAutoFilter(getList(sheet));
        com.tf.cvcalc.doc.CellRange list = sheet.getAutoFilter();
        int col = sheet.getSelection().getActiveColumn();
        return list.containsColumn(col) ? col : list.getFirstColumn();
    }

    /** Filters the active column by a criterion of a type, which becomes the current type. */
    static void apply(com.tf.calc.doc.CalcSheet sheet, int type, String first, String second, boolean and) {
        int col = getColumn(sheet);
        FilterContext.setCurrentType(type);
        sheet.filter(col, new FilterContext(type, first, second, and));
    }

    /** Asks for a criterion of a type and filters the active column by it. */
    static void ask(com.tf.calc.doc.CalcSheet sheet, int type, String prompt) {
        String s = javax.swing.JOptionPane.showInputDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(), prompt);
        if (s != null && s.trim().length() > 0)
            apply(sheet, type, s, null, true);
    }
}
