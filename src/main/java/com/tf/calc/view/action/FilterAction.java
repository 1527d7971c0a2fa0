package com.tf.calc.view.action;

import com.tf.calc.ctrl.filter.FilterContext;

/**
 * Opens the AutoFilter drop-down of the active cell's column under its header cell (AutoFilter
 * goes on first when it is off): the filter menu of the view's menus, then the column's values.
 */
public class FilterAction extends CalcViewAction {
    public static final FilterAction INSTANCE = new FilterAction();

    private FilterAction() {
        super("data/filter");
    }

    /** The column of the drop-down shown last: the pressed arrow's, or -1 for the active cell's. */
    private static int column = -1;

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        column = -1;
        open(view, sheet, getColumn(sheet));
    }

    /** Opens the drop-down of a column of the list, as its arrow does; the selection stays. */
    public void open(com.tf.calc.view.CalcSheetView view, final com.tf.calc.doc.CalcSheet sheet, int col) {
        column = col;
        com.tf.cvcalc.doc.CellRange list = sheet.getAutoFilter();
        javax.swing.JPopupMenu menu = view.getPopupHandler().getPopupMenu(com.tf.calc.view.CellPopupMenus.FILTER_MENU);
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

    /**
     * The drop-down's column (else the active cell's), inside the AutoFilter list, which goes on
     * for the list when off.
     */
    static int getColumn(com.tf.calc.doc.CalcSheet sheet) {
        if (sheet.getAutoFilter() == null) {
            sheet.setAutoFilter(getList(sheet));
            column = -1;
        }
        com.tf.cvcalc.doc.CellRange list = sheet.getAutoFilter();
        int col = column >= 0 ? column : sheet.getSelection().getActiveColumn();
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
