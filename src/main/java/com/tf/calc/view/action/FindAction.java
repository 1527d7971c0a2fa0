/*
 * Runs a modal Find dialog, or a Replace dialog when this is a ReplaceAction, and repeats it until
 * Close, dismissal or an empty search text. Find Next calls find, which scans the used area row by
 * row from the cell after the active one, wrapping round, and selects the first match. Replace and
 * Replace All call replace, which rewrites the matching typed input of the active cell or of every
 * used cell as one undo step; a single Replace then moves on with find.
 */
package com.tf.calc.view.action;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/** Find: looks through the cells' texts and formulas from the active cell on and selects the next match. */
public class FindAction extends CalcViewAction {
    public static final FindAction INSTANCE = new FindAction("edit/find");

    FindAction(String key) {
        super(key);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, CalcSheet sheet) {
        boolean replace = this instanceof ReplaceAction;
        javax.swing.JTextField what = new javax.swing.JTextField(20), with = new javax.swing.JTextField(20);
        javax.swing.JCheckBox matchCase = new javax.swing.JCheckBox("Match case");
        javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        p.add(new javax.swing.JLabel("Find what:"));
        p.add(what);
        if (replace) {
            p.add(new javax.swing.JLabel("Replace with:"));
            p.add(with);
        }
        p.add(matchCase);
        String[] buttons = replace ? new String[] { "Find Next", "Replace", "Replace All", "Close" } : new String[] { "Find Next", "Close" };
        java.awt.Component owner = (java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow();
        while (true) {
            int b = javax.swing.JOptionPane.showOptionDialog(owner, p, replace ? "Replace" : "Find", 0,
                    javax.swing.JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]);
            // A negative choice means the dialog was closed without a button, and the last button
            // is always Close; with Find only, b can just be 0 past here.
            if (b < 0 || b == buttons.length - 1 || what.getText().length() == 0)
                return;
            // n is a real count only for Replace All; elsewhere it only needs to be zero or not,
            // and zero shows the not-found message.
            int n = b == 0 ? (find(view, sheet, what.getText(), matchCase.isSelected()) ? 1 : 0)
                    : replace(view, sheet, what.getText(), with.getText(), matchCase.isSelected(), b == 2);
            if (n == 0)
                javax.swing.JOptionPane.showMessageDialog(owner, "Cannot find \"" + what.getText() + "\".");
            else if (b == 2)
                javax.swing.JOptionPane.showMessageDialog(owner, n + " replacement(s) made.");
        }
    }

    /** What a cell holds as typed: its formula, or its value. */
    static String input(CalcSheet sheet, int row, int col) {
        byte[] f = sheet.getCellFormula(row, col);
        return f != null ? ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(f, 0, 0)
                : com.tf.calc.doc.formula.FormulaEngine.formatValue(sheet.getValueAt(row, col));
    }

    private static boolean matches(CalcSheet sheet, int row, int col, String what, boolean matchCase) {
        // A cell matches on its typed input (formula text or formatted value) or on its shown
        // text, so a formula can be found by its result.
        String s = input(sheet, row, col), t = sheet.getCellText(row, col);
        return matchCase ? s.indexOf(what) >= 0 || t.indexOf(what) >= 0
                : s.toLowerCase().indexOf(what.toLowerCase()) >= 0 || t.toLowerCase().indexOf(what.toLowerCase()) >= 0;
    }

    /** Selects the first cell after the active one, by rows and round the sheet, that holds what. */
    public static boolean find(com.tf.calc.view.CalcSheetView view, CalcSheet sheet, String what, boolean matchCase) {
        int[] used = sheet.getUsedArea();
        // used holds the last used row and column, and cells are numbered row * cols + col: used
        // {4, 2} gives cols 3 and count 15, so an active cell at row 1, column 2 has start 5 and
        // the scan begins at 6, row 2 column 0.
        int cols = used[1] + 1, count = (used[0] + 1) * cols;
        RangeList sel = sheet.getSelection();
        // An active cell past the used area clamps to count - 1, so the scan starts at cell 0; the
        // active cell itself is checked last, at k = count.
        int start = Math.min(sel.getActiveRow() * cols + sel.getActiveColumn(), count - 1);
        for (int k = 1; k <= count; k++) {
            int i = (start + k) % count, row = i / cols, col = i % cols;
            if (matches(sheet, row, col, what, matchCase)) {
                sheet.setSelection(new RangeList(new CellRange(row, col, row, col)));
                view.notifySelection(null, sheet.getSelection());
                return true;
            }
        }
        return false;
    }

    /** Replaces what in the active cell (when it holds it) and finds the next, or in every cell; the count replaced. */
    static int replace(com.tf.calc.view.CalcSheetView view, CalcSheet sheet, String what, String with, boolean matchCase, boolean all) {
        int[] used = sheet.getUsedArea();
        RangeList sel = sheet.getSelection();
        CellRange area = all ? new CellRange(0, 0, used[0], used[1])
                : new CellRange(sel.getActiveRow(), sel.getActiveColumn(), sel.getActiveRow(), sel.getActiveColumn());
        com.tf.calc.view.undo.CellsEdit edit = new com.tf.calc.view.undo.CellsEdit("Replace", view.getActiveSheetView(), sheet);
        edit.addRegion(sheet, area);
        edit.saveBefore();
        // Pattern.quote and quoteReplacement make regex characters in the search text and $ or \
        // in the replacement literal.
        String pattern = (matchCase ? "" : "(?i)") + java.util.regex.Pattern.quote(what);
        int n = 0;
        for (int row = area.getFirstRow(); row <= area.getLastRow(); row++)
            for (int col = area.getFirstColumn(); col <= area.getLastColumn(); col++) {
                // The typed input is rewritten, not the shown text, so a formula's text is changed
                // and stored again.
                String s = input(sheet, row, col), t = s.replaceAll(pattern, java.util.regex.Matcher.quoteReplacement(with));
                if (!t.equals(s)) {
                    // Input the formula engine rejects leaves the cell as it was and is not
                    // counted.
                    try {
                        ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().storeInput(sheet, row, col, t);
                        n++;
                    } catch (com.tf.calc.doc.formula.FormulaException e) {
                        // a replacement that breaks the formula leaves the cell
                    }
                }
            }
        sheet.recalculate();
        edit.saveAfter();
        if (n > 0)
            view.getUndoSupport().postEdit(edit);
        if (!all)
            return find(view, sheet, what, matchCase) ? Math.max(n, 1) : n;
        view.repaint();
        return n;
    }
}
