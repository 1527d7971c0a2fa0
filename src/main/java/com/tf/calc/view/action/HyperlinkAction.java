/*
 * Edits the active cell's hyperlink through a two-field form; edit is package-level so
 * InsertHyperlinkAction shows the same form under its own title.
 */
package com.tf.calc.view.action;

/** Inserts or edits the active cell's hyperlink: the text shown and the address (web, mail, file or cell reference). */
public class HyperlinkAction extends CalcViewAction {
    public static final HyperlinkAction INSTANCE = new HyperlinkAction();

    private HyperlinkAction() {
        super("popup/hyperlink");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        edit(sheet, getCaption(this));
    }

    static void edit(com.tf.calc.doc.CalcSheet sheet, String title) {
        int row = sheet.getSelection().getActiveRow(), col = sheet.getSelection().getActiveColumn();
        com.tf.cvcalc.doc.Hyperlink link = sheet.getHyperlinks().getHyperlink(row, col);
        javax.swing.JTextField text = new javax.swing.JTextField(sheet.getCellText(row, col), 24);
        javax.swing.JTextField address = new javax.swing.JTextField(link == null ? "" : link.getAddress(), 24);
        if (!showForm(title, new String[] { "Text to display", "Address (web, mail, file or cell such as Sheet2!A1)" },
                new javax.swing.JComponent[] { text, address }))
            return;
        String a = address.getText().trim();
        // An empty address removes the link instead of storing an empty one.
        sheet.getHyperlinks().setHyperlink(row, col, a.length() == 0 ? null : new com.tf.cvcalc.doc.Hyperlink(a));
        // Empty display text falls back to the address: no text with address "Sheet2!A1" writes
        // "Sheet2!A1" into the cell. The cell is written only when the text differs from its
        // current text.
        String t = text.getText().length() > 0 ? text.getText() : a;
        if (t.length() > 0 && !t.equals(sheet.getCellText(row, col)))
            sheet.setCellValue(row, col, t);
    }
}
