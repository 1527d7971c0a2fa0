/*
 * Reads the hyperlink at the active cell and tries it first as a formula reference; any address
 * that is not a single reference goes to the desktop, and a desktop failure ends in a warning
 * dialog.
 */
package com.tf.calc.view.action;

/**
 * Follows the active cell's hyperlink: a cell reference selects that cell (on its sheet), any
 * other address goes to the system's browser, mail program or file handler.
 */
public class OpenHyperlinkAction extends CalcViewAction {
    public static final OpenHyperlinkAction INSTANCE = new OpenHyperlinkAction();

    private OpenHyperlinkAction() {
        super("popup/open hyperlink");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.Hyperlink link = sheet.getHyperlinks().getHyperlink(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn());
        if (link == null)
            return;
        String a = link.getAddress();
        try {
            // A leading # is dropped and = prepended, so #Sheet2!B4 is parsed as the formula
            // =Sheet2!B4, relative to this sheet.
            com.tf.cvcalc.doc.RangeGroup[] refs = ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine()
                    .getReferences(((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().parse("=" + a.replaceFirst("^#", ""), sheet.getSheetIndex()), sheet.getSheetIndex());
            // Only exactly one reference group counts as a jump, and its first range is selected;
            // none or several fall through to the desktop branch, like a parse failure.
            if (refs.length == 1) {
                com.tf.cvcalc.doc.CellRange r = refs[0].get(0);
                com.tf.cvcalc.doc.Sheet target = sheet.getBook().getSheet(refs[0].getSheetIndex());
                target.setSelection(new com.tf.cvcalc.doc.RangeList(r));
                // Selecting on another sheet is not enough: the book and the view must both switch
                // to it.
                if (target != sheet) {
                    sheet.getBook().setActiveSheetIndex(refs[0].getSheetIndex());
                    view.activateSheet(refs[0].getSheetIndex());
                }
                return;
            }
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            // not a reference: an address for the system
        }
        try {
            java.awt.Desktop desktop = java.awt.Desktop.getDesktop();
            // mailto goes to the mail program, an existing path to the file handler, anything else
            // to the browser; an address with no colon gets the http scheme prepended.
            if (a.startsWith("mailto:"))
                desktop.mail(new java.net.URI(a));
            else if (new java.io.File(a).exists())
                desktop.open(new java.io.File(a));
            else
                desktop.browse(new java.net.URI(a.indexOf(':') < 0 ? "http://" + a : a));
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(view, a + "\n" + e.getMessage(), getCaption(this), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }
}
