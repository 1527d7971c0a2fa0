/*
 * Builds one selection from the active cell plus its precedent and dependent ranges, keeps the
 * active cell where it was, and shows both lists as text made by ReferenceFormatter.
 */
package com.tf.calc.view.action;

/** Selects the precedents and dependents of the active cell and lists them. */
public class TraceAction extends CalcViewAction {
    public static final TraceAction INSTANCE = new TraceAction();

    private TraceAction() {
        super("edit/trace");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        int row = sheet.getSelection().getActiveRow(), col = sheet.getSelection().getActiveColumn();
        // Both lists hold CellRange objects: they are added to the selection as they are, and
        // format casts each one.
        java.util.List pre = sheet.getPrecedents(row, col), dep = sheet.getDependents(row, col);
        java.util.ArrayList all = new java.util.ArrayList();
        // The cell itself goes first, so it stays selected even when it has no precedents or
        // dependents.
        all.add(new com.tf.cvcalc.doc.CellRange(row, col, row, col));
        all.addAll(pre);
        all.addAll(dep);
        com.tf.cvcalc.doc.RangeList sel = new com.tf.cvcalc.doc.RangeList();
        sel.setRanges((com.tf.cvcalc.doc.CellRange[]) all.toArray(new com.tf.cvcalc.doc.CellRange[all.size()]));
        sel.setActiveCell(row, col);
        sheet.setSelection(sel);
        javax.swing.JOptionPane.showMessageDialog(view, "Precedents: " + format(pre) + "\nDependents: " + format(dep), getCaption(this),
                javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    private static String format(java.util.List ranges) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < ranges.size(); i++)
            ret.append(i > 0 ? ", " : "").append(com.tf.cvcalc.doc.ReferenceFormatter.format((com.tf.cvcalc.doc.CellRange) ranges.get(i), false, 0, 0));
        // An empty list reads "(none)"; otherwise the formatted ranges are joined with ", ".
        return ranges.isEmpty() ? "(none)" : ret.toString();
    }
}
