/*
 * Parses a typed reference with the book's formula engine, relative to the active sheet, and, when
 * it names exactly one range, activates that range's sheet, selects the range and tells the view
 * about the new selection; the dialog reports anything else as no reference.
 */
package com.tf.calc.view.action;

/** Go To: selects the cells of a typed reference (A1, B2:C5, Sheet2!A1) and scrolls to them. */
public class GoToAction extends CalcViewAction {
    public static final GoToAction INSTANCE = new GoToAction();

    private GoToAction() {
        super("edit/go to");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        String ref = javax.swing.JOptionPane.showInputDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(),
                "Reference:", "Go To", javax.swing.JOptionPane.PLAIN_MESSAGE);
        if (ref != null && ref.trim().length() > 0 && !goTo(view, ref.trim()))
            com.tf.cvcalc.view.ViewUtil.showMessage("\"" + ref + "\" is not a reference.", javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    public static boolean goTo(com.tf.calc.view.CalcSheetView view, String ref) {
        com.tf.calc.doc.CalcBook book = (com.tf.calc.doc.CalcBook) view.getBook();
        int index = ((com.tf.calc.doc.CalcSheet) view.getActiveSheet()).getSheetIndex();
        com.tf.cvcalc.doc.RangeGroup[] g;
        try {
            com.tf.calc.doc.formula.FormulaEngine engine = book.getFormulaEngine();
            // The text is parsed as a formula by prefixing "=", with sheetless references resolved
            // against the active sheet's index; a parse failure means it is not a reference.
            g = engine.getReferences(engine.parse("=" + ref, index), index);
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            return false;
        }
        // Only one group holding one range is accepted, so a list of several areas returns false
        // as well.
        if (g.length != 1 || g[0].getRangeCount() != 1)
            return false;
        com.tf.calc.doc.CalcSheet to = (com.tf.calc.doc.CalcSheet) g[0].getSheet();
        // The sheet is switched before its selection is set, and only when the reference names
        // another sheet.
        if (to.getSheetIndex() != index)
            view.activateSheet(to.getSheetIndex());
        to.setSelection(new com.tf.cvcalc.doc.RangeList(g[0].getRange(0)));
        view.notifySelection(null, to.getSelection());
        return true;
    }
}
