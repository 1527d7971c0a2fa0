package com.tf.calc.view.reference;

/**
 * Finds the references of the formula being typed: the view's active range follows them, so each
 * is framed in its own colour, and a reference whose frame is dragged is rewritten in the text.
 */
public class ReferenceManager {
    /** A quoted text, or a reference with its sheet name (group 1) and its cells (group 2). */
    private static final java.util.regex.Pattern REF = java.util.regex.Pattern.compile(
            "\"[^\"]*\"?|(?<![\\w.$'!])(?:('(?:[^']|'')+'|[A-Za-z_][\\w.]*)!)?(\\$?[A-Za-z]{1,2}\\$?\\d+(?::\\$?[A-Za-z]{1,2}\\$?\\d+)?)(?![\\w(])");

    /** The pane whose frames the mouse adapter tests; null for the view's own manager. */
    ReferenceHandler handler;

    public ReferenceManager(com.tf.calc.view.reference.ReferenceHandler handler) {
        this.handler = handler;
    }

    public ReferenceManager() {
    }

    public com.tf.calc.view.ReferenceInfo[] buildReferences(com.tf.cvcalc.doc.Book book, com.tf.cvcalc.doc.RangeSet ranges) {
        com.tf.calc.view.ReferenceInfo[] ret = new com.tf.calc.view.ReferenceInfo[ranges.size()];
        for (int i = 0; i < ret.length; i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            ret[i] = new com.tf.calc.view.ReferenceInfo(i, new com.tf.cvcalc.doc.DataRange(r.getFirstRow(), r.getFirstColumn(), r.getLastRow(), r.getLastColumn()));
        }
        return ret;
    }

    public void dispose() {
        handler = null;
    }

    /**
     * The references of the text that point at the shown sheet, in text order, as matchers' bounds
     * {start of the cells, end} with their ranges. Plain references belong to the edited sheet.
     */
    static java.util.List scan(com.tf.calc.view.CalcSheetView view, String text, java.util.List ranges) {
        java.util.List ret = new java.util.ArrayList();
        boolean own = !((com.tf.calc.view.CalcEditState) view.getEditState()).isSheetQualified();
        String shown = view.getActiveSheet().getName();
        java.util.regex.Matcher m = REF.matcher(text.startsWith("=") ? text : "");
        while (m.find()) {
            String sheet = m.group(1);
            if (m.group(2) == null || (sheet == null ? !own
                    : !shown.equalsIgnoreCase(sheet.startsWith("'") ? sheet.substring(1, sheet.length() - 1).replaceAll("''", "'") : sheet)))
                continue;
            com.tf.cvcalc.doc.CellRange r = com.tf.calc.view.chart.ui.dlg.WizardPanel.parseRange(m.group(2));
            if (r != null) {
                ret.add(new int[] { m.start(2), m.end() });
                ranges.add(r);
            }
        }
        return ret;
    }

    /** Makes the view's active range the references of the text being edited. */
    public void follow(com.tf.calc.view.CalcSheetView view) {
        java.util.List ranges = new java.util.ArrayList();
        scan(view, view.getActiveSheetView().getCellEditor().getText(), ranges);
        view.setActiveRange(ranges.isEmpty() ? null : new com.tf.cvcalc.doc.RangeSet(view.getActiveSheet().getIndex(),
                (com.tf.cvcalc.doc.CellRange[]) ranges.toArray(new com.tf.cvcalc.doc.CellRange[ranges.size()])));
    }

    /** Writes the range in place of the index'th reference; the caret and the formula range follow it. */
    void replace(com.tf.calc.view.CalcSheetView view, int index, com.tf.cvcalc.doc.CellRange range) {
        javax.swing.text.JTextComponent tc = view.getActiveSheetView().getCellEditor().getTextComponent();
        String text = tc.getText();
        java.util.List refs = scan(view, text, new java.util.ArrayList());
        if (index >= refs.size())
            return;
        int[] at = (int[]) refs.get(index);
        String ref = com.tf.cvcalc.doc.ReferenceFormatter.format(range, text.charAt(at[0]) == '$', 0, 0);
        tc.setText(text.substring(0, at[0]) + ref + text.substring(at[1]));
        tc.setCaretPosition(at[0] + ref.length());
        if (view.getFormulaRange() != null)
            view.getFormulaRange().setRange(range.getFirstRow(), range.getFirstColumn(), range.getLastRow(), range.getLastColumn());
    }
}
