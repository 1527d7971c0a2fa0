/*
 * Offers each character of a fixed symbol string as a choice and types the chosen one into the
 * cell through insertText.
 */
package com.tf.calc.view.action;

public class InsertSymbolAction extends CalcViewAction {
    public static final InsertSymbolAction INSTANCE = new InsertSymbolAction();

    private InsertSymbolAction() {
        super("insert/symbol");
    }

    private static final String SYMBOLS = "\u00a9\u00ae\u2122\u00b0\u00b1\u00d7\u00f7\u2260\u2264\u2265\u221e\u221a\u00b5\u03c0\u03a3\u2030\u00a7\u00b6\u2022\u2026\u20ac\u00a3\u00a5\u00a2\u2190\u2191\u2192\u2193";

    /** The chosen symbol is typed into the cell. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        String[] s = new String[SYMBOLS.length()];
        // Every escape in SYMBOLS is a single UTF-16 unit, so substring(i, i + 1) yields one whole
        // symbol per choice.
        for (int i = 0; i < s.length; i++)
            s[i] = SYMBOLS.substring(i, i + 1);
        Object c = javax.swing.JOptionPane.showInputDialog(view, null, (String) getValue(NAME),
                javax.swing.JOptionPane.PLAIN_MESSAGE, null, s, s[0]);
        // Cancelling gives null and types nothing.
        if (c != null)
            insertText(view, (String) c);
    }
}
